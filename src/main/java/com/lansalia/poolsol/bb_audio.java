/*
 * Keeps one audio device and sends every load, play and music call to it; g_SetAudioDevice must
 * run before any of them, since each calls the device directly.
 */
package com.lansalia.poolsol;

class bb_audio {
	static gxtkAudio g_device = null;

	static int g_SetAudioDevice(gxtkAudio t_dev) {
		g_device = t_dev;
		return 0;
	}

	/**
	 * Null when the device can't load the sample.
	 */
	static c_Sound g_LoadSound(String t_path) {
		gxtkSample t_sample = g_device.LoadSample(t_path);
		if (t_sample != null) {
			return new c_Sound().m_Sound_new(t_sample);
		}

		return null;
	}

	static int g_PlaySound(c_Sound t_sound, int t_channel, int t_flags) {
		// A sound that failed to load is null from g_LoadSound and is skipped here instead of
		// played.
		if (t_sound != null && t_sound.m_sample != null) {
			g_device.PlaySample(t_sound.m_sample, t_channel, t_flags);
		}

		return 0;
	}

	static int g_PlayMusic(String t_path, int t_flags) {
		return g_device.PlayMusic(t_path, t_flags);
	}

	static int g_StopMusic() {
		g_device.StopMusic();
		return 0;
	}

	static int g_MusicState() {
		return g_device.MusicState();
	}

	static int g_SetMusicVolume(float t_volume) {
		g_device.SetMusicVolume(t_volume);
		return 0;
	}
}
