/*
 * Plays the last shot of a game, with every object ball down but the 8-ball; the cue ball at (261,
 * 379), the 8-ball at (161, 279) and the top-left corner pocket at (61, 179) lie on one diagonal
 * 100 apart each way, so aiming at the 8-ball pots it. The tests check a win's points, bonuses,
 * grade and saved score, a loss when another ball remains, and the play-again and quit exits.
 */
package com.lansalia.poolsol;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameOverTest {
	@TempDir
	Path dir;
	GameDriver d;
	c_GameCore game;

	@BeforeEach
	void rack() {
		d = new GameDriver(dir.resolve("state")).toMenu().toPlay();
		game = d.game;
		d.afterTheBreak();
		d.place(0, 261, 379);
		d.place(8, 161, 279);
	}

	@Test
	void downingTheLastBallWinsWithBonusesAGradeAndASavedScore() {
		d.key(27);
		d.shoot(161, 279, 20);
		assertTrue(game.m_mGameOver);
		assertTrue(game.m_didWin);
		assertFalse(game.m_ball8In);
		assertEquals(100, game.m_MYPOINTS);
		assertEquals(16000, game.m_strikeBonusPoints);
		assertTrue(game.m_timeCount > 9000);
		assertEquals(16000 + game.m_timeCount, game.m_bonusPoints);
		assertEquals("A+", game.m_letterGrade);
		int total = game.m_MYPOINTS + game.m_bonusPoints;
		// The first score slot holds this game's total and the other eight stay at zero.
		assertEquals(total + ",0,0,0,0,0,0,0,0,", game.p_F_LoadVFile("ALLSCORES", ""));
		assertEquals(total, game.m_MYAVERAGE);
		assertEquals(1, game.m_TIMESPLAYED);
		d.frames(3);

		d.tap(450, 800);
		assertEquals(2, game.m_GameState);
		assertEquals(total, game.m_MYBESTPOINTSALL[0]);
		RuntimeException quit = assertThrows(RuntimeException.class, () -> d.key(416));
		assertEquals("", quit.getMessage());
	}

	@Test
	void theEightBallDownEarlyScoresNothing() {
		// Ball 4 stays on the table, so the 8-ball drops too early: even the 900 points already
		// made go, and the game isn't counted as played.
		d.place(4, 300, 700);
		game.m_MYPOINTS = 900;
		d.shoot(161, 279, 20);
		assertTrue(game.m_mGameOver);
		assertTrue(game.m_ball8In);
		assertEquals(0, game.m_MYPOINTS + game.m_bonusPoints);
		assertEquals(0, game.m_TIMESPLAYED);
	}

	@Test
	void playAgainRacksAnewAndEscapeEndsTheApp() {
		d.shoot(161, 279, 20);
		d.tap(180, 800);
		assertEquals(6, game.m_GameState);
		d.until(() -> game.m_GameState == 7);
		assertFalse(game.m_mGameOver);
		assertEquals(0, game.m_MYPOINTS);
		assertTrue(game.m_balls[8].m_IsOut);
		// Escape is tried with the game over, set here by hand.
		game.m_mGameOver = true;
		RuntimeException quit = assertThrows(RuntimeException.class, () -> d.key(27));
		assertEquals("", quit.getMessage());
	}
}
