package com.lansalia.poolsol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Stand-in for the phone that runs the game: it starts the game, then updates and renders it at
 * the game's update rate in real time, delivering at most one line of standard input a frame:
 * "down X Y", "move X Y" and "up" for finger 0 in device pixels, "key N" for a key press and
 * release (416 back, 432 close request, 27 escape), "suspend" and "resume". The end of input
 * ends the run. The game quitting ends it with exit code 0; any other error prints its message
 * and exits with 1.
 */
public class ConsoleHost {
	private static final String END = new String("end");

	public static void main(String[] args) throws InterruptedException {
		LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line.trim());
				}
			} catch (IOException e) {
				System.out.println(e.getMessage());
			}
			lines.add(END);
		});
		reader.setDaemon(true);
		reader.start();
		try {
			bb_.bbMain();
			BBGameDelegate game = BBGame.Game().Delegate();
			game.StartGame();
			float x = 0, y = 0;
			while (true) {
				long start = System.currentTimeMillis();
				String line = lines.poll();
				if (line == END) {
					break;
				}
				String[] word = line == null ? new String[] {""} : line.split("\\s+");
				switch (word[0]) {
					case "down":
					case "move":
						x = Float.parseFloat(word[1]);
						y = Float.parseFloat(word[2]);
						game.TouchEvent(word[0].equals("down") ? 1 : 3, 0, x, y);
						break;
					case "up":
						game.TouchEvent(2, 0, x, y);
						break;
					case "key":
						game.KeyEvent(1, Integer.parseInt(word[1]));
						game.KeyEvent(2, Integer.parseInt(word[1]));
						break;
					case "suspend":
						game.SuspendGame();
						break;
					case "resume":
						game.ResumeGame();
						break;
					default:
						break;
				}
				game.UpdateGame();
				game.RenderGame();
				long wait = 1000 / BBGame.Game().UpdateRate() - (System.currentTimeMillis() - start);
				if (wait > 0) {
					Thread.sleep(wait);
				}
			}
		} catch (RuntimeException e) {
			if ("".equals(e.getMessage())) {
				Platform.systemExit();
			}
			System.out.println("error: " + e);
			System.exit(1);
		}
		Platform.systemExit();
	}
}
