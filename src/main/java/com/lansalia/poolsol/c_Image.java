package com.lansalia.poolsol;

class c_Image {
	static int m_DefaultFlags = 0;
	gxtkSurface m_surface = null;
	int m_width = 0;
	int m_height = 0;
	c_Frame[] m_frames = new c_Frame[0];
	float m_tx = 0.0F;
	float m_ty = 0.0F;

	/**
	 * An image of t_nframes frames, each t_width by t_height, lying side by side on the device
	 * image from (t_x, t_y). Flags 1 puts the handle at the centre, 0 at the top left.
	 */
	public final c_Image m_Image_new(gxtkSurface t_surface, int t_x, int t_y, int t_width, int t_height, int t_nframes, int t_flags) {
		this.m_surface = t_surface;
		this.m_width = t_width;
		this.m_height = t_height;
		this.m_frames = new c_Frame[t_nframes];
		for (int t_i = 0; t_i < t_nframes; t_i = t_i + 1) {
			this.m_frames[t_i] = new c_Frame().m_Frame_new(t_x + t_i * t_width, t_y);
		}

		if ((t_flags & 1) != 0) {
			this.m_tx = (float) t_width / 2.0F;
			this.m_ty = (float) t_height / 2.0F;
		}

		return this;
	}

	/**
	 * Cuts a new image from this one's device image, at (t_x, t_y) within its first frame.
	 */
	public final c_Image p_GrabImage(int t_x, int t_y, int t_width, int t_height, int t_nframes, int t_flags) {
		return new c_Image().m_Image_new(this.m_surface, this.m_frames[0].m_x + t_x, this.m_frames[0].m_y + t_y, t_width, t_height, t_nframes, t_flags);
	}
}
