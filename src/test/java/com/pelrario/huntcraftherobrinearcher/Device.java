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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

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
	Map<String, Integer> glCalls;
	FloatBuffer vertices;
	/**
	 * The right edge of the sprites drawn since it was last set to 0, in world units.
	 */
	float drawnRight;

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

	/**
	 * The settings file of a new player: Main loads it, so no test sees another's Settings.
	 */
	static byte[] newPlayerSave() {
		StringBuilder save = new StringBuilder("true\n0\n50\n0\n300\n0\n10\ntrue\n");
		for (int i = 0; i < 6; i++)
			save.append("false\n");
		for (int level = 0; level < 4; level++) {
			save.append("0\n0\n0\n");
			for (int i = 0; i < 30; i++)
				save.append("false\n");
		}
		return save.append("0\n-1\ntrue\n").toString().getBytes();
	}

	/**
	 * Shop's items take their ownership from Settings once per JVM (after Assets.load, since
	 * they hold its pictures); this gives them the Settings loaded now, as a new process would.
	 */
	static void resetShop() {
		Shop.tempSight.haveItem = Settings.tempSight;
		Shop.temp5Arrows.haveItem = Settings.temp5Arrows;
		Shop.tempLuck.haveItem = Settings.tempLuck;
		Shop.tempClock.haveItem = Settings.tempClock;
		Shop.defLuck.haveItem = Settings.defLuck;
		Shop.defClock.haveItem = Settings.defClock;
	}

	/**
	 * The surface's GL is the stand-in, counting its calls by name in glCalls and keeping drawnRight.
	 */
	void newSurface() {
		final GL10 stub = StubGL.create();
		glCalls = new HashMap<String, Integer>();
		gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> {
			glCalls.merge(method.getName(), 1, Integer::sum);
			if (method.getName().equals("glVertexPointer"))
				vertices = (FloatBuffer) args[3];
			if (method.getName().equals("glDrawElements"))
				for (int i = 0; i < (Integer) args[1] / 6 * 4; i++)
					drawnRight = Math.max(drawnRight, vertices.get(i * 4));
			return method.invoke(stub, args);
		});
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

	/**
	 * Touches at a point of the 480x320 world, y up.
	 */
	void touchWorld(int action, float x, float y) {
		touch(action, x * view.getWidth() / 480, (320 - y) * view.getHeight() / 320);
	}

	void tapWorld(float x, float y) {
		touchWorld(MotionEvent.ACTION_DOWN, x, y);
		touchWorld(MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * The analytics hits sent so far, after sending what is queued.
	 */
	String hits() {
		main.dispatchLocalHits();
		StringBuilder hits = new StringBuilder();
		for (ShadowLog.LogItem hit : ShadowLog.getLogsForTag("Analytics"))
			hits.append(hit.msg).append('\n');
		return hits.toString();
	}

	String saveFile() throws IOException {
		return new String(Files.readAllBytes(new File(main.getFilesDir(), Settings.file).toPath()));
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
