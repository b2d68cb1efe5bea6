/*
 * Absolute value of a float; -0.0 passes the test unchanged.
 */
package com.lansalia.poolsol;

class bb_math {
	static float g_Abs2(float t_x) {
		if (t_x >= 0.0F) {
			return t_x;
		}

		return -t_x;
	}
}
