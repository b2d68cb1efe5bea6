package com.lansalia.poolsol;

class c_Button {
	int m_x = 0;
	int m_y = 0;
	int m_w = 0;
	int m_h = 0;
	int m_id = 0;
	boolean m_centred = false;
	int m_touched = 0;

	/**
	 * A touch area with its top left at (t_x, t_y). A centred button's image has its handle at
	 * its centre, so it is drawn at the area's centre.
	 */
	public final c_Button m_Button_new(int t_x, int t_y, int t_w, int t_h, int t_id, boolean t_centred) {
		this.m_x = t_x;
		this.m_y = t_y;
		this.m_w = t_w;
		this.m_h = t_h;
		this.m_id = t_id;
		this.m_centred = t_centred;
		return this;
	}

	/**
	 * Non-zero when the point is inside, which also marks the button touched.
	 */
	public final int p_CheckTouch(int t_x, int t_y) {
		if (t_x >= this.m_x && t_y >= this.m_y && t_x <= this.m_x + this.m_w && t_y <= this.m_y + this.m_h) {
			this.m_touched = 1;
			return 1;
		}

		return 0;
	}

	public final int p_UnTouch() {
		this.m_touched = 0;
		return 0;
	}

	public final float p_GetX() {
		if (this.m_centred) {
			return (float) this.m_x + (float) this.m_w / 2.0F;
		}

		return (float) this.m_x;
	}

	public final float p_GetY() {
		if (this.m_centred) {
			return (float) this.m_y + (float) this.m_h / 2.0F;
		}

		return (float) this.m_y;
	}
}
