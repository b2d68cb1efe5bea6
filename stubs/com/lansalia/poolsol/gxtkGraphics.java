package com.lansalia.poolsol;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import javax.imageio.ImageIO;

/**
 * Stand-in for the phone runtime's renderer: a 640x1067 device, the game's design size, that
 * draws nothing. Images are looked up among the game's assets on the class path.
 */
class gxtkGraphics {
	int Width() {
		return 640;
	}

	int Height() {
		return 1067;
	}

	/**
	 * 1: ready to draw (0 would skip the frame, 2 would mean still loading).
	 */
	int BeginRender() {
		return 1;
	}

	void EndRender() {
	}

	void DiscardGraphics() {
	}

	/**
	 * Null when the game has no such asset.
	 */
	gxtkSurface LoadSurface(String path) {
		URL url = gxtkGraphics.class.getResource("/" + path);
		if (url == null) {
			return null;
		}
		try {
			BufferedImage image = ImageIO.read(url);
			return new gxtkSurface(image.getWidth(), image.getHeight());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	void SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
	}

	void Cls(float r, float g, float b) {
	}

	void SetColor(float r, float g, float b) {
	}

	void SetAlpha(float alpha) {
	}

	void DrawRect(float x, float y, float w, float h) {
	}

	void DrawLine(float x1, float y1, float x2, float y2) {
	}

	void DrawOval(float x, float y, float w, float h) {
	}

	void DrawSurface2(gxtkSurface surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
	}
}
