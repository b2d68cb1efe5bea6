/*
 * A circular spot with position, radius and mass; it starts at (-1, -1) with mass 50, radius
 * 14.52, and not good.
 */
package com.lansalia.poolsol;

class c_HotSpot {
	boolean m_IsGood = false;
	float m_x = 0.0F;
	float m_y = 0.0F;
	float m_radius = 0.0F;
	float m_mass = 0.0F;

	public final c_HotSpot m_HotSpot_new() {
		this.m_x = -1.0F;
		this.m_y = -1.0F;
		this.m_mass = 50.0F;
		this.m_radius = 14.52F;
		this.m_IsGood = false;
		return this;
	}
}
