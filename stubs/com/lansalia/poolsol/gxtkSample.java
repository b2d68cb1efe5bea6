package com.lansalia.poolsol;

/**
 * Stand-in for the audio device's loaded sample: the asset's name only, since the stand-in
 * audio device plays nothing.
 */
class gxtkSample {
	final String path;

	gxtkSample(String path) {
		this.path = path;
	}
}
