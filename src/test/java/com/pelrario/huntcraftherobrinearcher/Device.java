package com.pelrario.huntcraftherobrinearcher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.pelrario.stubs.StubGL;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

/**
 * The device's part, for the start and the tests: Robolectric hosts Main, the GL stand-in is its
 * surface, frames come 60 times a second of the main looper's clock, and touches reach the
 * GLSurfaceView as MotionEvents in view pixels.
 */
class Device {
	ActivityController<Main> controller;
	Main main;
	View view;
	GL10 gl;

	/**
	 * qualifiers chooses the screen, for example "w480dp-h320dp-land"; save, when not null, is put
	 * where the game keeps its settings, as on a device that already holds one.
	 */
	Device(String qualifiers, byte[] save) throws IOException {
		RuntimeEnvironment.setQualifiers(qualifiers);
		// The music lasts an hour: the shadow's looping at each end floods the main looper.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
		if (save != null) {
			try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), Settings.file))) {
				out.write(save);
			}
		}
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		view = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		newSurface();
	}

	void newSurface() {
		gl = StubGL.create();
		main.onSurfaceCreated(gl, null);
		main.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
	}

	void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		main.onDrawFrame(gl);
	}

	void run(float seconds) {
		for (int i = 0; i < seconds * 60; i++)
			frame();
	}

	void touch(int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frame();
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void pause() {
		controller.pause();
	}

	/**
	 * A device gives the resumed activity a new surface.
	 */
	void resume() {
		controller.resume();
		newSurface();
	}

	void back() {
		main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}
}
