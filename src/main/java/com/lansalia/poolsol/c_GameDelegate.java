/*
 * Bridges host lifecycle and input callbacks to the global app object and to graphics, audio and
 * input devices. StartGame must run first: it creates the three devices, registers each globally,
 * and only then calls the app's OnCreate. Every other method dereferences the fields StartGame
 * sets. Suspend notifies the app before pausing audio, and resume restarts audio before notifying
 * the app.
 */
package com.lansalia.poolsol;

class c_GameDelegate extends BBGameDelegate {
	gxtkGraphics m__graphics = null;
	gxtkAudio m__audio = null;
	c_InputDevice m__input = null;

	public final c_GameDelegate m_GameDelegate_new() {
		return this;
	}

	@Override
	public final void StartGame() {
		this.m__graphics = new gxtkGraphics();
		bb_graphics.g_SetGraphicsDevice(this.m__graphics);
		bb_graphics.g_SetFont(null, 32);
		this.m__audio = new gxtkAudio();
		bb_audio.g_SetAudioDevice(this.m__audio);
		this.m__input = new c_InputDevice().m_InputDevice_new();
		bb_input.g_SetInputDevice(this.m__input);
		bb_app.g__app.p_OnCreate();
	}

	@Override
	public final void SuspendGame() {
		bb_app.g__app.p_OnSuspend();
		this.m__audio.Suspend();
	}

	@Override
	public final void ResumeGame() {
		this.m__audio.Resume();
		bb_app.g__app.p_OnResume();
	}

	@Override
	public final void UpdateGame() {
		// The app's update runs between the input device's begin and end calls for the frame.
		this.m__input.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
		this.m__input.p_EndUpdate();
	}

	@Override
	public final void RenderGame() {
		// A mode of 0 skips the shared begin and end render calls, but OnLoading or OnRender still
		// runs, and so does the device's EndRender.
		int t_mode = this.m__graphics.BeginRender();
		if (t_mode != 0) {
			bb_graphics.g_BeginRender();
		}

		// mode 2 means resources are still loading
		if (t_mode == 2) {
			bb_app.g__app.p_OnLoading();
		} else {
			bb_app.g__app.p_OnRender();
		}

		if (t_mode != 0) {
			bb_graphics.g_EndRender();
		}

		this.m__graphics.EndRender();
	}

	@Override
	public final void KeyEvent(int t_event, int t_data) {
		this.m__input.p_KeyEvent(t_event, t_data);
		// Every key event reaches the input device first; only event 1 with these two key codes
		// also reaches the app.
		if (t_event == 1) {
			int t_key = t_data;
			// 432 requests closing the app, 416 is the back key
			if (t_key == 432) {
				bb_app.g__app.p_OnClose();
			} else if (t_key == 416) {
				bb_app.g__app.p_OnBack();
			}
		}

	}

	@Override
	public final void MouseEvent(int t_event, int t_data, float t_x, float t_y) {
		this.m__input.p_MouseEvent(t_event, t_data, t_x, t_y);
	}

	@Override
	public final void TouchEvent(int t_event, int t_data, float t_x, float t_y) {
		this.m__input.p_TouchEvent(t_event, t_data, t_x, t_y);
	}

	@Override
	public final void MotionEvent(int t_event, int t_data, float t_x, float t_y, float t_z) {
		this.m__input.p_MotionEvent(t_event, t_data, t_x, t_y, t_z);
	}

	@Override
	public final void DiscardGraphics() {
		this.m__graphics.DiscardGraphics();
	}
}
