package com.lansalia.poolsol;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the phone runtime's game host: it holds the game's delegate, the update rate,
 * the clock, the saved-state store and the browser. The saved state is kept in the file named
 * by the system property poolsol.state (default .poolsol-state in the home folder), so that it
 * survives a restart. The browser only prints the address it is asked to open.
 */
class BBGame {
	private static final BBGame game = new BBGame();
	private final int startMillis = Platform.newMillisecs();
	private BBGameDelegate delegate;
	private int updateRate;

	static BBGame Game() {
		return game;
	}

	void SetDelegate(BBGameDelegate delegate) {
		this.delegate = delegate;
	}

	BBGameDelegate Delegate() {
		return delegate;
	}

	void SetUpdateRate(int hertz) {
		updateRate = hertz;
	}

	int UpdateRate() {
		return updateRate;
	}

	int Millisecs() {
		return Platform.newMillisecs() - startMillis;
	}

	private static Path stateFile() {
		return Path.of(System.getProperty("poolsol.state", System.getProperty("user.home") + "/.poolsol-state"));
	}

	String LoadState() {
		try {
			Path file = stateFile();
			return Files.exists(file) ? Files.readString(file, StandardCharsets.UTF_8) : "";
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	void SaveState(String state) {
		try {
			Files.writeString(stateFile(), state, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	void OpenUrl(String url) {
		System.out.println("browser: " + url);
	}
}
