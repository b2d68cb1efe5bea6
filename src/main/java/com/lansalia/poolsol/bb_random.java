/*
 * Holds the shared random seed, set to 1234 when the class loads.
 */
package com.lansalia.poolsol;

class bb_random {
	static int g_Seed = 1234;
}
