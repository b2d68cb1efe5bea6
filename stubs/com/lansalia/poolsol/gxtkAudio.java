package com.lansalia.poolsol;

/**
 * Stand-in for the phone runtime's audio device: it finds samples among the game's assets and,
 * instead of playing one, prints its name and channel. No music is ever started.
 */
class gxtkAudio {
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

	void StopMusic() {
	}

	/**
	 * 0: no music is playing.
	 */
	int MusicState() {
		return 0;
	}

	void SetMusicVolume(float volume) {
	}
}
