package com.lansalia.poolsol;

class c_App {
	/**
	 * Makes this the running app and hands the host a new delegate, through which the host's
	 * start, update, render, suspend, resume, key and touch calls reach the app.
	 */
	public final c_App m_App_new() {
		bb_app.g__app = this;
		BBGame.Game().SetDelegate(new c_GameDelegate().m_GameDelegate_new());
		return this;
	}

	public int p_OnCreate() {
		return 0;
	}

	public int p_OnUpdate() {
		return 0;
	}

	public int p_OnRender() {
		return 0;
	}

	/**
	 * Drawn while the renderer reports that resources are still loading; the default draws
	 * nothing.
	 */
	public int p_OnLoading() {
		return 0;
	}

	public int p_OnSuspend() {
		return 0;
	}

	public int p_OnResume() {
		return 0;
	}

	public int p_OnBack() {
		return 0;
	}

	/**
	 * A close request ends the app, the same way the game quits from its menu.
	 */
	public int p_OnClose() {
		bb_std_lang.error("");
		return 0;
	}
}
