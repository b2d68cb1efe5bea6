package com.lansalia.poolsol;

/**
 * Stand-in for the phone runtime's game delegate base class: the calls the host makes into the
 * game. Each does nothing until the game overrides it.
 */
class BBGameDelegate {
	public void StartGame() {
	}

	public void SuspendGame() {
	}

	public void ResumeGame() {
	}

	public void UpdateGame() {
	}

	public void RenderGame() {
	}

	public void KeyEvent(int event, int data) {
	}

	public void MouseEvent(int event, int data, float x, float y) {
	}

	public void TouchEvent(int event, int data, float x, float y) {
	}

	public void MotionEvent(int event, int data, float x, float y, float z) {
	}

	public void DiscardGraphics() {
	}
}
