/*
 * Counts calls to logFrame. Once a second or more has passed since the window began, it logs and
 * stores the count, then restarts. Until then it returns the last stored count, which is 0 during
 * the first second.
 */
package com.pelrario.framework.gl;

import android.util.Log;

public class FPSCounter {
	long startTime;
	int frames;
	int fps;

	public FPSCounter () {
		startTime = System.nanoTime();
		frames = 0;
		fps = 0;
	}

	public int logFrame () {
		frames++;
		if (System.nanoTime() - startTime >= 1000000000) {
			Log.d("fps", "FPS: " + frames);
			fps = frames;
			frames = 0;
			startTime = System.nanoTime();
		}
		return fps;
	}
}
