package com.lansalia.poolsol;

class bb_app {
	static c_App g__app = null;

	/**
	 * Milliseconds since the host started.
	 */
	static int g_Millisecs() {
		return BBGame.Game().Millisecs();
	}

	static int g_SetUpdateRate(int t_hertz) {
		BBGame.Game().SetUpdateRate(t_hertz);
		return 0;
	}

	/**
	 * The saved-state string kept by the host, "" until it is first saved.
	 */
	static String g_LoadState() {
		return BBGame.Game().LoadState();
	}

	static int g_SaveState(String t_state) {
		BBGame.Game().SaveState(t_state);
		return 0;
	}

	static int g_OpenUrl(String t_url) {
		BBGame.Game().OpenUrl(t_url);
		return 0;
	}
}
