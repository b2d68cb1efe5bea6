/*
 * A line segment between integer endpoints, tagged with an id; the second constructor leaves all
 * five fields at zero.
 */
package com.lansalia.poolsol;

class c_Lines {
	int m_x1 = 0;
	int m_y1 = 0;
	int m_x2 = 0;
	int m_y2 = 0;
	int m_id = 0;

	public final c_Lines m_Lines_new(int t_Lx1, int t_Ly1, int t_Lx2, int t_Ly2, int t_lid) {
		this.m_x1 = t_Lx1;
		this.m_y1 = t_Ly1;
		this.m_x2 = t_Lx2;
		this.m_y2 = t_Ly2;
		this.m_id = t_lid;
		return this;
	}

	public final c_Lines m_Lines_new2() {
		return this;
	}
}
