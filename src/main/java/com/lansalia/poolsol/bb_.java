package com.lansalia.poolsol;

class bb_ {
	/**
	 * Device pixels per design unit, set when the game is created.
	 */
	static float g_SCALE_RATIO_X = 1.0F;
	static float g_SCALE_RATIO_Y = 1.0F;
	/**
	 * The cushions that ball edges bounce off, through the corner pocket centres.
	 */
	static float g_TABLE_LEFT = 61.0F;
	static float g_TABLE_RIGHT = 481.0F;
	static float g_TABLE_TOP = 179.0F;
	static float g_TABLE_BOTTOM = 1000.0F;
	/**
	 * The side pockets' line, above which the cue ball may not be placed before the break.
	 */
	static float g_TABLE_MID = 589.0F;
	/**
	 * The power bar runs up from MIN_Y to MAX_Y, between the fine-aim and shoot buttons. A full
	 * bar gives a speed of 18 a frame, 27 on the break.
	 */
	static float g_POWER = 0.0F;
	static int g_POWER_DIR = -1;
	static float g_POWER_MIN_Y = 960.0F;
	static float g_POWER_MAX_Y = 780.0F;
	static float g_POWER_Y = 960.0F;
	static c_Player[] g_p = new c_Player[3];
	static c_Sound g_sndBallHit0 = null;
	static c_Sound g_sndBallHit1 = null;
	static c_Sound g_sndBallHit2 = null;
	static c_Sound g_sndBallHit3 = null;
	static c_Sound g_sndBallHitSide = null;
	static c_Sound g_sndBallHitSideSoft = null;
	static c_Sound g_sndBallInPocket = null;
	static c_Sound g_sndCueHitBall = null;
	static c_Sound g_sndPutBallDown = null;
	static c_Sound g_sndRackBalls = null;
	static int g_ORIENTATION = 0;

	/**
	 * Creates the game, which hands its delegate to the host.
	 */
	static int bbMain() {
		new c_GameCore().m_GameCore_new();
		return 0;
	}
}
