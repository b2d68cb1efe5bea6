package com.lansalia.poolsol;

/**
 * Stand-in for the phone runtime's audio device: it finds samples and music among the game's
 * assets and, instead of playing one, prints its name.
 */
class gxtkAudio {
	int musicState = 0;

	void Suspend() {
	}

	void Resume() {
	}

	/**
	 * Null when the game has no such asset.
	 */
	gxtkSample LoadSample(String path) {
		return gxtkAudio.class.getResource("/" + path) == null ? null : new gxtkSample(path);
	}

	void PlaySample(gxtkSample sample, int channel, int flags) {
		System.out.println("sound: " + sample.path + " on channel " + channel);
	}

	/**
	 * -1 when the game has no such asset; flags 1 loops it.
	 */
	int PlayMusic(String path, int flags) {
		if (gxtkAudio.class.getResource("/" + path) == null) {
			return -1;
		}
		System.out.println("music: " + path + (flags == 1 ? ", looped" : ""));
		musicState = 1;
		return 0;
	}

	void StopMusic() {
		musicState = 0;
	}

	/**
	 * 0: no music is playing, 1: music is playing.
	 */
	int MusicState() {
		return musicState;
	}

	void SetMusicVolume(float volume) {
	}
}
