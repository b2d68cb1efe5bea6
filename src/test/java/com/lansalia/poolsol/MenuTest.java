/*
 * Checks the screens around play through GameDriver: loading, menu, rules, options, links, the
 * back and close keys, and what the state file keeps. Every driver in a test uses the same state
 * file, so a second one sees what the first saved, as after a restart.
 */
package com.lansalia.poolsol;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MenuTest {
	@TempDir
	Path dir;

	GameDriver start() {
		return new GameDriver(dir.resolve("state")).toMenu();
	}

	String saved(GameDriver d, String name) {
		return d.game.p_F_LoadVFile(name, "missing");
	}

	@Test
	void startLoadsTheAssetsAsksForTheBannerAndHoldsTheLoadingScreenBeforeTheMenu() {
		long started = System.currentTimeMillis();
		GameDriver d = new GameDriver(dir.resolve("state"));
		assertEquals(1, d.game.m_GameState);
		// The host prints the banner request during start, and the driver captures it.
		assertTrue(d.printed().contains("banner requested"));
		d.until(() -> d.game.m_Loaded);
		assertNotNull(d.game.m_gameTable);
		assertNotNull(bb_.g_sndBallInPocket);
		assertEquals(1, d.game.m_GameState);
		d.toMenu();
		assertTrue(System.currentTimeMillis() - started >= 1400, "the loading screen is held for 90 frames");
	}

	@Test
	void theFirstGameShowsTheRulesFirstAndLaterGamesGoStraightToTheRack() {
		GameDriver d = start();
		d.tap(320, 440);
		d.until(() -> d.game.m_GameState != 2);
		assertEquals(14, d.game.m_GameState);
		// The first tap at the page's foot turns to rule page 1; the second leaves the rules and,
		// on a first game, racks the table.
		d.tap(320, 990);
		assertEquals(1, d.game.m_onRule);
		d.tap(320, 990);
		assertEquals(6, d.game.m_GameState);
		assertEquals("1", saved(d, "SHOWEDRULES"));
		d.until(() -> d.game.m_GameState == 7);
		assertTrue(d.game.m_placingBall);

		// Same state file, so SHOWEDRULES is already "1" and play skips the rules.
		GameDriver again = start();
		again.tap(320, 440);
		again.until(() -> again.game.m_GameState != 2);
		assertEquals(6, again.game.m_GameState);
	}

	@Test
	void rulesFromTheMenuShowTwoPagesThenReturn() {
		GameDriver d = start();
		d.open(300, 920, 14);
		d.tap(320, 990);
		assertEquals(14, d.game.m_GameState);
		d.tap(320, 990);
		assertEquals(2, d.game.m_GameState);
		// Rules read from the menu don't count as shown.
		assertEquals("0", saved(d, "SHOWEDRULES"));
	}

	@Test
	void optionsToggleSoundAndEraseScoresButKeepTheSettings() {
		GameDriver d = start();
		d.game.p_F_SaveVFile("ALLSCORES", "900,500,0,0,0,0,0,0,");
		d.open(100, 920, 3);
		d.tap(200, 500);
		assertEquals(0, d.game.m_SoundSetting);
		assertEquals("0", saved(d, "SOUND"));
		d.tap(350, 500);
		assertEquals(1, d.game.m_ShowingDialog);
		d.tap(390, 570);
		assertEquals(0, d.game.m_ShowingDialog);
		assertEquals("900,500,0,0,0,0,0,0,", saved(d, "ALLSCORES"));
		d.tap(350, 500);
		d.tap(250, 570);
		assertEquals(0, d.game.m_ShowingDialog);
		// The erased list is nine zeros with no trailing comma, whereas a list saved after a game
		// ends in one; the sound and music settings stay.
		assertEquals("0,0,0,0,0,0,0,0,0", saved(d, "ALLSCORES"));
		assertEquals(0, d.game.m_MYBESTPOINTSALL[0]);
		assertEquals("0", saved(d, "SOUND"));
		assertEquals("1", saved(d, "MUSIC"));
		d.tap(300, 650);
		d.until(() -> d.game.m_GameState == 2);
	}

	@Test
	void theLinksOpenTheirAddresses() {
		GameDriver d = start();
		d.run(() -> {
			d.tap(450, 920);
			d.tap(560, 920);
		});
		// The host prints each address it is asked to open, and the menu stays up.
		assertTrue(d.printed().contains("browser: http://twitter.com/examplestudio"));
		assertTrue(d.printed().contains("browser: http://m.facebook.com/examplestudio"));
		assertEquals(2, d.game.m_GameState);
	}

	@Test
	void theBackKeyStepsBackOnEachScreenAndEndsTheAppOnTheMenu() {
		GameDriver d = start();
		d.open(100, 920, 3);
		d.tap(350, 500);
		// The first back only closes the erase dialog; each later one steps back a screen: options
		// to menu, rule page 1 to 0, rules to menu, play to pause, pause to play.
		d.key(416);
		assertEquals(3, d.game.m_GameState);
		assertEquals(0, d.game.m_ShowingDialog);
		d.key(416);
		assertEquals(2, d.game.m_GameState);
		d.open(300, 920, 14);
		d.tap(320, 990);
		d.key(416);
		assertEquals(0, d.game.m_onRule);
		d.key(416);
		assertEquals(2, d.game.m_GameState);
		d.toPlay();
		d.key(416);
		assertEquals(9, d.game.m_GameState);
		d.key(416);
		assertEquals(7, d.game.m_GameState);
		// Set straight to the menu, where back ends the app with an empty message.
		d.game.p_F_SetGameState(2);
		RuntimeException quit = assertThrows(RuntimeException.class, () -> d.key(416));
		assertEquals("", quit.getMessage());
	}

	@Test
	void theCloseRequestEndsTheApp() {
		GameDriver d = start();
		// Key 432 arrives as a close request, which p_OnClose turns into error("").
		RuntimeException quit = assertThrows(RuntimeException.class, () -> d.key(432));
		assertEquals("", quit.getMessage());
	}

	@Test
	void scoresAverageAndSettingsSurviveARestart() {
		GameDriver d = start();
		d.open(100, 920, 3);
		d.tap(200, 500);
		d.game.m_MYPOINTS = 7000;
		d.game.m_bonusPoints = 5000;
		d.game.p_F_SaveHighScore();

		GameDriver again = start();
		assertEquals(0, again.game.m_SoundSetting);
		// 7000 points plus 5000 bonus give 12000, both the best and the average of the one game
		// played.
		assertEquals(12000, again.game.m_MYBESTPOINTSALL[0]);
		assertEquals(12000, again.game.m_MYAVERAGE);
		assertEquals(1, again.game.m_TIMESPLAYED);
	}
}
