/*
 * Plays shots through the touch controls from a freshly racked game: cue ball in hand, aiming and
 * fine aim, the power bar, pots, combos, cushions, fouls, scratches, the timer, pause and suspend.
 * Tests that set up a position clear every object ball with afterTheBreak and place only the ones
 * they need; balls 100 apart along the diagonal to the top-left pocket at (61, 179) send the aimed
 * ball into it.
 */
package com.lansalia.poolsol;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayTest {
	@TempDir
	Path dir;
	GameDriver d;
	c_GameCore game;

	@BeforeEach
	void rack() {
		d = new GameDriver(dir.resolve("state")).toMenu().toPlay();
		game = d.game;
	}

	@Test
	void theCueBallInHandIsDraggedWithinTheRailsBelowTheMiddleAndNeverOntoABall() {
		d.run(() -> {
			d.down(270, 905);
			// 300 is above TABLE_MID (589), so the ball stops at the middle line, and far left it
			// stops at the rail limit.
			d.host.TouchEvent(3, 0, 20, 300);
			d.frame();
			assertEquals(game.m_table_left + 20, game.m_balls[0].m_x);
			assertEquals(bb_.g_TABLE_MID, game.m_balls[0].m_y);
			d.host.TouchEvent(3, 0, 265, 400);
			d.frame();
			assertEquals(bb_.g_TABLE_MID, game.m_balls[0].m_y);
			d.up();
		});
		assertTrue(d.printed().contains("placeball.wav"));
		d.place(5, 300, 800);
		d.down(265, 600);
		d.host.TouchEvent(3, 0, 300, 790);
		d.frame();
		// The move would put the cue ball 10 from ball 5's centre, less than two radii (29.04), so
		// it stays where the touch went down.
		assertEquals(265, game.m_balls[0].m_x);
		assertEquals(600, game.m_balls[0].m_y);
	}

	@Test
	void aimingSetsTheAngleAndTheGuideLinesAndFineAimTurnsIt() {
		d.tap(265, 700);
		assertEquals(0, game.m_theta, 0.001);
		assertTrue(game.m_didAim);
		assertEquals(1, game.m_cball);
		// Aiming straight up from (265, 912) meets ball 1 at (265, 400) first; the cue ball would
		// touch it with its centre two radii below, near y 429.
		assertEquals(265, game.m_px, 0.01);
		assertEquals(400 + 2 * 14.52, game.m_py, 0.6);
		assertEquals(265, game.m_pxb1);
		assertEquals(400, game.m_pyb1, 0.1);
		assertEquals(300, game.m_pyb2, 1);
		assertEquals(game.m_py, game.m_py2, 1);
		assertEquals(912, game.m_balls[0].m_y);
		d.down(580, 550);
		d.frames(2);
		d.up();
		// Three held frames at 0.015 each; the lower button turns back 0.015 in one frame.
		assertEquals(-0.045, game.m_theta, 0.0001);
		d.down(580, 620);
		d.up();
		assertEquals(-0.03, game.m_theta, 0.0001);
	}

	@Test
	void theShootButtonRunsThePowerBarAndTheBreakGetsOneAndAHalfTimesThePower() {
		d.tap(265, 700);
		d.down(590, 1020);
		d.frames(19);
		// The press's frame and 19 more raise the bar 60 px.
		assertEquals(bb_.g_POWER_MIN_Y - 60, bb_.g_POWER_Y);
		d.up();
		assertTrue(game.m_mTakeShot);
		assertEquals(1, game.m_MYSCORE);
		d.until(() -> game.m_mBallsMoving);
		assertEquals(-60 * 0.15f, bb_.g_POWER, 0.001);
		assertFalse(game.m_placingBall);
		d.until(() -> game.m_balls[0].m_frame != 0);
		d.until(() -> !game.m_mBallsMoving);
		assertTrue(game.m_colCount > 0);

		d.shoot(game.m_balls[0].m_x, 100, 10);
		// The break turns 60 px into 9 (0.15 a pixel), a later shot 30 px into 3 (0.1 a pixel), so
		// the break gets 1.5 times.
		assertEquals(-30 * 0.1f, bb_.g_POWER, 0.001);
	}

	@Test
	void aBallDroppedFadesIntoThePocketAndEachInARunScoresMoreThanTheLast() {
		d.afterTheBreak();
		d.place(0, 261, 379);
		d.place(3, 161, 279);
		d.place(4, 300, 700);
		d.run(() -> d.shoot(161, 279, 20));
		assertTrue(d.printed().contains("ballinpocket2.wav"));
		assertFalse(game.m_balls[3].m_IsOut);
		assertFalse(game.m_balls[3].m_DrawBall);
		assertEquals(-1, game.m_balls[3].m_movingToPocket);
		assertEquals(100, game.m_MYPOINTS);
		assertEquals(0, game.m_strikeCount);

		d.place(0, 261, 379);
		d.place(4, 161, 279);
		d.shoot(161, 279, 20);
		// The second pot in the run scores 200, after 100 for the first.
		assertEquals(300, game.m_MYPOINTS);

		d.place(0, 261, 379);
		d.place(5, 261, 600);
		// A shot that hits a ball but pots none ends the run and costs a strike, without ball in
		// hand.
		d.shoot(261, 600, 10);
		assertTrue(game.m_balls[5].m_IsOut);
		assertFalse(game.m_placingBall);
		assertEquals(0, game.m_inarow);
		assertEquals(1, game.m_strikeCount);
	}

	@Test
	void aBallPassedOnByAnotherBallScoresACombo() {
		d.afterTheBreak();
		d.place(0, 281, 399);
		d.place(3, 201, 319);
		d.place(4, 141, 259);
		d.place(5, 300, 800);
		// Ball 3, 80 back on the diagonal, drives ball 4 into the pocket.
		d.shoot(201, 319, 25);
		assertFalse(game.m_balls[4].m_IsOut);
		assertEquals(1, game.m_comboScore);
	}

	@Test
	void aBallBouncesOffTheCushionAndAShotThatTouchesNoBallIsAFoul() {
		d.afterTheBreak();
		d.place(0, 271, 700);
		d.place(3, 300, 300);
		d.tap(100, 700);
		d.down(590, 1020);
		d.frames(19);
		d.up();
		d.until(() -> game.m_balls[0].m_xVel > 0);
		// After the cushion the ball's edge is still inside the rail.
		assertTrue(game.m_balls[0].m_x >= bb_.g_TABLE_LEFT + game.m_balls[0].m_radius);
		d.until(() -> !game.m_mBallsMoving);
		assertTrue(game.m_placingBall);
		assertEquals(1, game.m_strikeCount);
		assertEquals(game.m_CUE_START_X, game.m_balls[0].m_x);
	}

	@Test
	void aScratchGivesBallInHandAndCostsFiveHundredPoints() {
		d.afterTheBreak();
		d.place(0, 161, 279);
		d.place(3, 300, 700);
		game.m_MYPOINTS = 800;
		// Aiming at the pocket centre drops the cue ball: back in hand, 800 less 500 and a strike.
		d.shoot(61, 179, 20);
		assertTrue(game.m_placingBall);
		assertTrue(game.m_balls[0].m_IsOut);
		assertTrue(game.m_balls[0].m_DrawBall);
		assertEquals(300, game.m_MYPOINTS);
		assertEquals(1, game.m_strikeCount);
	}

	@Test
	void theTimerStartsWithTheFirstShotAndRunningOutEndsTheGame() {
		d.frames(5);
		// The timer waits for the first shot.
		assertEquals(10000, game.m_timeCount);
		d.shoot(265, 700, 20);
		assertTrue(game.m_timeCount < 10000);
		game.m_timeCount = 0;
		d.until(() -> game.m_mGameOver);
		assertTrue(game.m_didWin);
		assertEquals(0, game.m_timeCount);
		assertEquals(2, game.m_strikeCount);
		assertEquals(1, game.m_TIMESPLAYED);
	}

	@Test
	void pauseStopsTheMusicResumesItQuitsAndTogglesTheSound() {
		assertEquals(1, bb_audio.g_MusicState());
		d.tap(580, 150);
		assertEquals(9, game.m_GameState);
		assertEquals(0, bb_audio.g_MusicState());
		d.tap(240, 600);
		assertEquals(0, game.m_SoundSetting);
		assertEquals("0", game.p_F_LoadVFile("SOUND", ""));
		d.tap(180, 440);
		assertEquals(7, game.m_GameState);
		assertEquals(1, bb_audio.g_MusicState());
		d.tap(580, 150);
		d.tap(450, 440);
		d.until(() -> game.m_GameState == 2);
	}

	@Test
	void suspendDuringPlaySavesTheGameAndPausesAndResumeRestoresIt() {
		d.shoot(265, 700, 10);
		game.m_MYPOINTS = 400;
		game.m_Difficulty = 2;
		game.m_MYTIME = 3;
		d.host.SuspendGame();
		assertEquals(9, game.m_GameState);
		assertEquals(1, BBGame.Game().UpdateRate());
		// The time is saved as a float string.
		assertEquals("3.0", game.p_F_LoadVFile("MYTIME", ""));
		assertEquals("1", game.p_F_LoadVFile("MYSCORE", ""));
		assertEquals("400", game.p_F_LoadVFile("MYPOINTS", ""));
		assertEquals("7", game.p_F_LoadVFile("STATE", ""));
		assertEquals("2", game.p_F_LoadVFile("DIFFICULTY", ""));
		game.m_MYSCORE = 0;
		game.m_Difficulty = 0;
		game.m_MYTIME = 0;
		d.host.ResumeGame();
		assertEquals(60, BBGame.Game().UpdateRate());
		assertEquals(1, game.m_MYSCORE);
		assertEquals(2, game.m_Difficulty);
		assertEquals(3, game.m_MYTIME);
		assertEquals(9, game.m_GameState);
	}
}
