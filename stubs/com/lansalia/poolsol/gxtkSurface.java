package com.lansalia.poolsol;

/**
 * Stand-in for the renderer's device image: only its size, since the stand-in renderer draws
 * nothing.
 */
class gxtkSurface {
	private final int width;
	private final int height;

	gxtkSurface(int width, int height) {
		this.width = width;
		this.height = height;
	}

	int Width() {
		return width;
	}

	int Height() {
		return height;
	}
}
