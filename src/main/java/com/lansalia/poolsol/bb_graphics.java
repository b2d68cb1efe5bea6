package com.lansalia.poolsol;

class bb_graphics {
	static gxtkGraphics g_device = null;
	static c_GraphicsContext g_context = new c_GraphicsContext().m_GraphicsContext_new();
	/**
	 * The device while a frame is drawn, null between frames.
	 */
	static gxtkGraphics g_renderDevice = null;

	static int g_SetGraphicsDevice(gxtkGraphics t_dev) {
		g_device = t_dev;
		return 0;
	}

	/**
	 * A frame begins with the identity matrix, an empty matrix stack, white and full alpha.
	 */
	static int g_BeginRender() {
		g_renderDevice = g_device;
		g_context.m_matrixSp = 0;
		g_SetMatrix(1.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F);
		g_SetColor(255.0F, 255.0F, 255.0F);
		g_SetAlpha(1.0F);
		return 0;
	}

	static int g_EndRender() {
		g_renderDevice = null;
		return 0;
	}

	/**
	 * A null font means the context's default font.
	 */
	static int g_SetFont(c_Image t_font, int t_firstChar) {
		if (t_font == null) {
			t_font = g_context.m_defaultFont;
		}

		g_context.m_font = t_font;
		g_context.m_firstChar = t_firstChar;
		return 0;
	}

	static int g_DeviceWidth() {
		return g_device.Width();
	}

	static int g_DeviceHeight() {
		return g_device.Height();
	}

	/**
	 * Null when the device can't load the image.
	 */
	static c_Image g_LoadImage(String t_path, int t_frameCount, int t_flags) {
		gxtkSurface t_surface = g_device.LoadSurface(t_path);
		if (t_surface != null) {
			return new c_Image().m_Image_new(t_surface, 0, 0, t_surface.Width() / t_frameCount, t_surface.Height(), t_frameCount, t_flags);
		}

		return null;
	}

	static int g_Cls(float t_r, float t_g, float t_b) {
		g_renderDevice.Cls(t_r, t_g, t_b);
		return 0;
	}

	static int g_SetColor(float t_r, float t_g, float t_b) {
		g_context.m_color_r = t_r;
		g_context.m_color_g = t_g;
		g_context.m_color_b = t_b;
		g_renderDevice.SetColor(t_r, t_g, t_b);
		return 0;
	}

	static int g_SetAlpha(float t_alpha) {
		g_context.m_alpha = t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}

	static int g_SetMatrix(float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
		g_context.m_ix = t_ix;
		g_context.m_iy = t_iy;
		g_context.m_jx = t_jx;
		g_context.m_jy = t_jy;
		g_context.m_tx = t_tx;
		g_context.m_ty = t_ty;
		g_context.m_matDirty = 1;
		return 0;
	}

	/**
	 * Applies the given matrix before the current one: a point is mapped by it first.
	 */
	static int g_Transform(float t_ix, float t_iy, float t_jx, float t_jy, float t_tx, float t_ty) {
		c_GraphicsContext t_c = g_context;
		return g_SetMatrix(t_ix * t_c.m_ix + t_iy * t_c.m_jx, t_ix * t_c.m_iy + t_iy * t_c.m_jy, t_jx * t_c.m_ix + t_jy * t_c.m_jx, t_jx * t_c.m_iy + t_jy * t_c.m_jy, t_tx * t_c.m_ix + t_ty * t_c.m_jx + t_c.m_tx, t_tx * t_c.m_iy + t_ty * t_c.m_jy + t_c.m_ty);
	}

	static int g_PushMatrix() {
		int t_sp = g_context.m_matrixSp;
		g_context.m_matrixStack[t_sp + 0] = g_context.m_ix;
		g_context.m_matrixStack[t_sp + 1] = g_context.m_iy;
		g_context.m_matrixStack[t_sp + 2] = g_context.m_jx;
		g_context.m_matrixStack[t_sp + 3] = g_context.m_jy;
		g_context.m_matrixStack[t_sp + 4] = g_context.m_tx;
		g_context.m_matrixStack[t_sp + 5] = g_context.m_ty;
		g_context.m_matrixSp = t_sp + 6;
		return 0;
	}

	static int g_PopMatrix() {
		int t_sp = g_context.m_matrixSp - 6;
		float[] t_m = g_context.m_matrixStack;
		g_SetMatrix(t_m[t_sp + 0], t_m[t_sp + 1], t_m[t_sp + 2], t_m[t_sp + 3], t_m[t_sp + 4], t_m[t_sp + 5]);
		g_context.m_matrixSp = t_sp;
		return 0;
	}

	static int g_Scale(float t_x, float t_y) {
		return g_Transform(t_x, 0.0F, 0.0F, t_y, 0.0F, 0.0F);
	}

	static int g_DrawRect(float t_x, float t_y, float t_w, float t_h) {
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x, t_y, t_w, t_h);
		return 0;
	}

	static int g_DrawLine(float t_x1, float t_y1, float t_x2, float t_y2) {
		g_context.p_Validate();
		g_renderDevice.DrawLine(t_x1, t_y1, t_x2, t_y2);
		return 0;
	}

	static int g_DrawCircle(float t_x, float t_y, float t_r) {
		g_context.p_Validate();
		g_renderDevice.DrawOval(t_x - t_r, t_y - t_r, t_r * 2.0F, t_r * 2.0F);
		return 0;
	}

	/**
	 * Draws one frame with its handle at (t_x, t_y). The rotation is in degrees and turns the
	 * image anticlockwise on screen, so that an upright image drawn at minus an angle measured
	 * clockwise from straight up lies along that angle.
	 */
	static int g_DrawImage2(c_Image t_image, float t_x, float t_y, float t_rotation, float t_scaleX, float t_scaleY, int t_frame) {
		c_Frame t_f = t_image.m_frames[t_frame];
		float t_cos = (float) Math.cos(t_rotation * bb_std_lang.D2R);
		float t_sin = (float) Math.sin(t_rotation * bb_std_lang.D2R);
		g_PushMatrix();
		g_Transform(t_cos * t_scaleX, -t_sin * t_scaleX, t_sin * t_scaleY, t_cos * t_scaleY, t_x, t_y);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface, -t_image.m_tx, -t_image.m_ty, t_f.m_x, t_f.m_y, t_image.m_width, t_image.m_height);
		g_PopMatrix();
		return 0;
	}

	/**
	 * One font frame per character, the frame being the character less the first character.
	 * The text's width and height times the alignments are taken off the position.
	 */
	static int g_DrawTextNormal(String t_text, float t_x, float t_y, float t_xalign, float t_yalign) {
		c_Image t_font = g_context.m_font;
		int t_w = t_font.m_width;
		t_x -= (float) (t_w * t_text.length()) * t_xalign;
		t_y -= (float) t_font.m_height * t_yalign;
		g_context.p_Validate();
		for (int t_i = 0; t_i < t_text.length(); t_i = t_i + 1) {
			int t_ch = (int) t_text.charAt(t_i) - g_context.m_firstChar;
			if (t_ch >= 0 && t_ch < t_font.m_frames.length) {
				c_Frame t_f = t_font.m_frames[t_ch];
				g_renderDevice.DrawSurface2(t_font.m_surface, t_x + (float) (t_i * t_w) - t_font.m_tx, t_y - t_font.m_ty, t_f.m_x, t_f.m_y, t_w, t_font.m_height);
			}
		}

		return 0;
	}
}
