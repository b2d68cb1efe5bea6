package com.lansalia.poolsol;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RenderTest {
	/** A renderer that records where each image frame and line lands on the device. */
	static class RecordingGraphics extends gxtkGraphics {
		float[] m = {1, 0, 0, 1, 0, 0};
		final List<String> drawn = new ArrayList<>();

		@Override
		void SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
			m = new float[] {ix, iy, jx, jy, tx, ty};
		}

		@Override
		void DrawSurface2(gxtkSurface surface, float x, float y, int srcx, int srcy, int srcw, int srch) {
			drawn.add(String.format("image %d,%d at %.0f,%.0f axis %.2f,%.2f", srcx, srcy, x * m[0] + y * m[2] + m[4], x * m[1] + y * m[3] + m[5], m[2], m[3]));
		}

		@Override
		void DrawLine(float x1, float y1, float x2, float y2) {
			drawn.add(String.format("line %.0f,%.0f to %.0f,%.0f", x1, y1, x2, y2));
		}
	}

	@TempDir
	Path dir;

	@Test
	void playDrawsTheScoreTextTheGuideLineAndTheCueAlongTheAim() {
		GameDriver d = new GameDriver(dir.resolve("state")).toMenu().toPlay();
		RecordingGraphics recorder = new RecordingGraphics();
		bb_graphics.g_SetGraphicsDevice(recorder);
		d.down(265, 700);
		recorder.drawn.clear();
		d.up();
		List<String> drawn = recorder.drawn;

		// "0_POINTS__0_COMBOS", 18 characters of the 12x18 shadow font, centred on (270, 131)
		int first = drawn.indexOf("image 192,936 at 162,122 axis 0.00,1.00");
		assertTrue(first > 0, drawn.toString());
		assertEquals("image 756,936 at 174,122 axis 0.00,1.00", drawn.get(first + 1));
		assertTrue(drawn.contains("line 265,912 to 265,429"), drawn.toString());

		// aiming to the right lays the 8x352 cue, centred 200 behind the ball, along the line to its left
		d.down(465, 912);
		recorder.drawn.clear();
		d.up();
		assertTrue(drawn.contains("image 1003,49 at 241,908 axis -1.00,0.00"), drawn.toString());
	}
}
