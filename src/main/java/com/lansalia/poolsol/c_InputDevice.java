package com.lansalia.poolsol;

class c_InputDevice {
	/**
	 * Presses since the last update began; p_BeginUpdate moves them into m__keyHit.
	 */
	int[] m__keyHitQueue = new int[512];
	/**
	 * Presses that count for this frame: the app reads them in its render, after the update.
	 */
	int[] m__keyHit = new int[512];
	int[] m__touchDown = new int[32];
	float[] m__touchX = new float[32];
	float[] m__touchY = new float[32];

	public final c_InputDevice m_InputDevice_new() {
		return this;
	}

	/**
	 * Event 1 is a press and counts a hit; any other event is a release and counts nothing.
	 */
	public final int p_KeyEvent(int t_event, int t_key) {
		if (t_event == 1) {
			this.m__keyHitQueue[t_key] += 1;
		}

		return 0;
	}

	/**
	 * Event 1 puts the finger down, 2 lifts it and 3 moves it. The last position is kept after
	 * the finger is lifted.
	 */
	public final int p_TouchEvent(int t_event, int t_finger, float t_x, float t_y) {
		if (t_event == 1) {
			this.m__touchDown[t_finger] = 1;
		} else if (t_event == 2) {
			this.m__touchDown[t_finger] = 0;
		}

		this.m__touchX[t_finger] = t_x;
		this.m__touchY[t_finger] = t_y;
		return 0;
	}

	/**
	 * The mouse button acts as finger 0, with the same event numbers as touches.
	 */
	public final int p_MouseEvent(int t_event, int t_data, float t_x, float t_y) {
		return this.p_TouchEvent(t_event, 0, t_x, t_y);
	}

	public final int p_MotionEvent(int t_event, int t_data, float t_x, float t_y, float t_z) {
		return 0;
	}

	/**
	 * A press counts on the one frame whose update follows it.
	 */
	public final int p_BeginUpdate() {
		for (int t_i = 0; t_i < this.m__keyHit.length; t_i = t_i + 1) {
			this.m__keyHit[t_i] = this.m__keyHitQueue[t_i];
			this.m__keyHitQueue[t_i] = 0;
		}

		return 0;
	}

	public final int p_EndUpdate() {
		return 0;
	}
}
