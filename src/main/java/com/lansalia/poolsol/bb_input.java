/*
 * Reads touches and key hits from the one input device, which g_SetInputDevice must set first;
 * fingers index arrays of 32 and keys arrays of 512.
 */
package com.lansalia.poolsol;

class bb_input {
	/**
	 * Joystick buttons arrive as key codes from 256 on, 32 to a unit.
	 */
	static final int g_JOY_KEYS = 256;
	static c_InputDevice g_device = null;

	static int g_SetInputDevice(c_InputDevice t_dev) {
		g_device = t_dev;
		return 0;
	}

	static int g_TouchDown(int t_finger) {
		return g_device.m__touchDown[t_finger];
	}

	static float g_TouchX(int t_finger) {
		return g_device.m__touchX[t_finger];
	}

	static float g_TouchY(int t_finger) {
		return g_device.m__touchY[t_finger];
	}

	static int g_KeyHit(int t_key) {
		return g_device.m__keyHit[t_key];
	}

	static int g_JoyHit(int t_button, int t_unit) {
		// Button 2 of unit 1 reads key 256 + 32 + 2 = 290.
		return g_KeyHit(g_JOY_KEYS + t_unit * 32 + t_button);
	}
}
