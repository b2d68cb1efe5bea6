package com.lansalia.poolsol;

class c_Ball {
	float m_x = 0.0F;
	float m_y = 0.0F;
	float m_prevX = 0.0F;
	float m_prevY = 0.0F;
	float m_xVel = 0.0F;
	float m_yVel = 0.0F;
	float m_radius = 0.0F;
	float m_mass = 0.0F;
	float m_rot = 0.0F;
	float m_scale = 0.0F;
	/**
	 * How much the ball has shrunk while dropping into a pocket, taken off m_scale when drawn.
	 */
	float m_scaleBit = 0.0F;
	/**
	 * The alpha the ball is drawn with while it drops into a pocket.
	 */
	float m_fadeBit = 1.0F;
	int m_frame = 0;
	/**
	 * Delta units between rolling frames; smaller is faster.
	 */
	float m_animSpeed = 0.0F;
	float m_animTime = 0.0F;
	boolean m_IsMoving = false;
	boolean m_IsOut = false;
	boolean m_DrawBall = false;
	boolean m_fadingIntoPocket = false;
	/**
	 * The pocket the ball is heading into, -1 for none.
	 */
	int m_movingToPocket = -1;
	int m_toPocketMove = 0;
	boolean m_comboBall = false;
	int m_comboCount = 0;
	boolean m_hasFirstCol = false;
	float m_firstColX = 0.0F;
	float m_firstColY = 0.0F;
	int m_firstBallCol = -1;
	int m_firstBumperCount = 0;
	float m_englishX = 0.0F;
	float m_englishY = 0.0F;
	float m_englishStartX = 0.0F;
	float m_englishStartY = 0.0F;

	/**
	 * Radius and mass match c_HotSpot, so the opponent search walks a hot spot of a ball's size.
	 */
	public final c_Ball m_Ball_new() {
		this.m_radius = 14.52F;
		this.m_mass = 50.0F;
		this.m_movingToPocket = -1;
		return this;
	}

	public final int p_SetFading(boolean t_fading) {
		this.m_fadingIntoPocket = t_fading;
		this.m_fadeBit = 1.0F;
		this.m_scaleBit = 0.0F;
		return 0;
	}

	/**
	 * A drop into a pocket fades and shrinks the ball over 20 delta units, then takes it off the
	 * table. A rolling ball steps through its 18 rolling frames.
	 */
	public final int p_Update(float t_delta) {
		if (this.m_fadingIntoPocket) {
			this.m_fadeBit -= 0.05F * t_delta;
			this.m_scaleBit += 0.02F * t_delta;
			if (this.m_fadeBit <= 0.0F) {
				this.m_fadeBit = 0.0F;
				this.m_fadingIntoPocket = false;
				this.m_DrawBall = false;
				this.m_movingToPocket = -1;
			}
		}

		if (this.m_IsMoving) {
			this.m_animTime += t_delta;
			if (this.m_animTime >= this.m_animSpeed) {
				this.m_animTime = 0.0F;
				this.m_frame = (this.m_frame + 1) % 18;
			}
		}

		return 0;
	}

	/**
	 * Puts the ball back in play: on the table, drawn, at rest and full size.
	 */
	public final int p_ResetBall() {
		this.m_IsOut = true;
		this.m_DrawBall = true;
		this.m_fadingIntoPocket = false;
		this.m_movingToPocket = -1;
		this.m_toPocketMove = 0;
		this.m_xVel = 0.0F;
		this.m_yVel = 0.0F;
		this.m_IsMoving = false;
		this.m_fadeBit = 1.0F;
		this.m_scaleBit = 0.0F;
		return 0;
	}

	public final int p_ResetEnglish() {
		this.m_englishX = this.m_englishStartX;
		this.m_englishY = this.m_englishStartY;
		return 0;
	}
}
