/*
 * Per-player state: solids or stripes side, thinking flag, angle, a count and a ball index; the
 * constructor resets each to zero or false.
 */
package com.lansalia.poolsol;

class c_Player {
	boolean m_IsThinking = false;
	boolean m_IsSolids = false;
	boolean m_IsStripes = false;
	float m_onAngle = 0.0F;
	int m_InCount = 0;
	int m_whichBall = 0;

	public final c_Player m_Player_new() {
		this.m_onAngle = 0.0F;
		this.m_IsThinking = false;
		this.m_IsSolids = false;
		this.m_IsStripes = false;
		this.m_InCount = 0;
		this.m_whichBall = 0;
		return this;
	}
}
