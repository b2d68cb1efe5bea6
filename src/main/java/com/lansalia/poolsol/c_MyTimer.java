/*
 * Measures each frame's elapsed milliseconds and expresses them as a multiple of one frame at the
 * target 60 fps.
 */
package com.lansalia.poolsol;

class c_MyTimer {
	float m_lastticks = 0.0F;
	float m_targetfps = 60.0F;
	float m_dfps = 0.0F;
	float m_currentticks = 0.0F;
	float m_frametime = 0.0F;
	float m_delta = 0.0F;

	public final c_MyTimer m_MyTimer_new() {
		this.m_lastticks = bb_app.g_Millisecs();
		// milliseconds per frame at the target rate
		this.m_dfps = 1000.0F / this.m_targetfps;
		return this;
	}

	public final int p_UpdateDelta() {
		this.m_currentticks = bb_app.g_Millisecs();
		this.m_frametime = this.m_currentticks - this.m_lastticks;
		this.m_lastticks = this.m_currentticks;
		// For example, a 25 ms frame over about 16.67 ms gives m_delta 1.5, but the int cast
		// returns 1.
		this.m_delta = this.m_frametime / this.m_dfps;
		return (int) this.m_delta;
	}
}
