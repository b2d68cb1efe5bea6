package com.lansalia.poolsol;

class rands {
	static void openBrowser(String address) {
	}

	static int newMillisecs() {
		// The int cast keeps only the low 32 bits, so values wrap.
		int ms = (int)System.currentTimeMillis();
		return ms;
	}

	static void systemExit() {
		System.exit(0);
	}
}
