package com.lansalia.poolsol;

import static org.junit.jupiter.api.Assertions.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/**
 * Starts the game the way the console host does and plays it in real time, touch by touch.
 */
class GameDriver {
	final c_GameCore game;
	final BBGameDelegate host;
	final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	GameDriver(Path stateFile) {
		System.setProperty("poolsol.state", stateFile.toString());
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			bb_.bbMain();
			game = (c_GameCore) bb_app.g__app;
			host = BBGame.Game().Delegate();
			host.StartGame();
			frame();
		} finally {
			System.setOut(out);
		}
	}

	/** What the host printed (ads, browser, sounds) while the game started and while it ran in run(). */
	String printed() {
		return printed.toString();
	}

	void run(Runnable steps) {
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true));
		try {
			steps.run();
		} finally {
			System.setOut(out);
		}
	}

	void frame() {
		host.UpdateGame();
		host.RenderGame();
		try {
			Thread.sleep(2);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	void until(BooleanSupplier done) {
		for (int i = 0; i < 20000; i++) {
			if (done.getAsBoolean()) {
				return;
			}
			frame();
		}
		fail("the game never got there; state " + game.m_GameState);
	}

	void down(float x, float y) {
		host.TouchEvent(1, 0, x, y);
		frame();
	}

	void up() {
		host.TouchEvent(2, 0, bb_input.g_TouchX(0), bb_input.g_TouchY(0));
		frame();
	}

	void tap(float x, float y) {
		down(x, y);
		up();
	}

	void key(int key) {
		host.KeyEvent(1, key);
		host.KeyEvent(2, key);
		frame();
	}

	GameDriver toMenu() {
		until(() -> game.m_GameState == 2 && game.m_IsFading == 0);
		return this;
	}

	/** Taps (x, y) and waits until the screen it leads to has faded in. */
	void open(float x, float y, int state) {
		tap(x, y);
		until(() -> game.m_GameState == state && game.m_IsFading == 0);
	}

	/** From the menu into play, through the rules pages on the first game ever. */
	GameDriver toPlay() {
		tap(320, 440);
		until(() -> game.m_GameState != 2);
		while (game.m_GameState == 14) {
			tap(320, 990);
		}
		until(() -> game.m_GameState == 7);
		return this;
	}

	/** A table after the break with every object ball down but the 8-ball, parked at the bottom right. */
	void afterTheBreak() {
		for (int i = 1; i <= 15; i++) {
			game.m_balls[i].m_IsOut = false;
			game.m_balls[i].m_DrawBall = false;
		}
		place(8, 440, 960);
		game.m_MYSCORE = 1;
		game.m_firstShot = false;
		game.m_placingBall = false;
	}

	void place(int ball, float x, float y) {
		game.m_balls[ball].m_IsOut = true;
		game.m_balls[ball].m_DrawBall = true;
		game.m_balls[ball].m_x = x;
		game.m_balls[ball].m_y = y;
	}

	/** Aims at (x, y), holds the shoot button for the given frames, and waits for the balls to settle. */
	void shoot(float x, float y, int holdFrames) {
		tap(x, y);
		down(590, 1020);
		frames(holdFrames - 1);
		up();
		until(() -> !game.m_mTakeShot && !game.m_mBallsMoving);
	}
}
