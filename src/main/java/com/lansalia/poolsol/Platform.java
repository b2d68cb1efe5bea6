/*
 * Platform hooks: a millisecond clock cut to int, and process exit with status 0.
 */
package com.lansalia.poolsol;

class Platform {
	static void openBrowser(String address) {
	}

	static int newMillisecs() {
		return (int)System.currentTimeMillis();
	}

	static void systemExit() {
		System.exit(0);
	}
}
