/*
 * A pocket position whose radius is set to 32 on construction.
 */
package com.lansalia.poolsol;

class c_Pocket {
	float m_x = 0.0F;
	float m_rad = 0.0F;
	float m_y = 0.0F;

	public final c_Pocket m_Pocket_new() {
		this.m_rad = 32.0F;
		return this;
	}
}
