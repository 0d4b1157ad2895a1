/*
 * Runs the game under Robolectric as one scripted session. It builds a Device from the chosen
 * screen qualifier and the optional save bytes, then replays the script one line at a time as a
 * touch, a run of frames, a lifecycle call or a back press. After each step it prints only what
 * changed. report keeps screenName and hitsPrinted between calls so that a screen or a log entry
 * is printed once. At the end it dumps the settings file from the activity's files directory.
 */
package com.pelrario.huntcraftherobrinearcher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/**
 * Starts the game: mvn -q test -Dtest=Play [-Dtouches=FILE] [-Dsave=FILE] [-Dscreen=800x480]. The
 * script has one step a line, in screen pixels with y down: tap X Y, down X Y, drag X Y, up X Y,
 * wait SECONDS, pause, resume, back. With no script the game runs for two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	Device device;
	String screenName = "";
	int hitsPrinted = 0;

	@Test
	public void play() throws Exception {
		String save = System.getProperty("save");
		String touches = System.getProperty("touches");
		// Any screen value other than exactly "800x480", including none, selects the 480x320
		// landscape qualifier.
		device = new Device("800x480".equals(System.getProperty("screen")) ? "w800dp-h480dp-land" : "w480dp-h320dp-land",
				save == null ? null : Files.readAllBytes(Paths.get(save)));
		System.out.println("screen " + device.view.getWidth() + "x" + device.view.getHeight());
		// With no script the whole session is a single "wait 2", which is 120 frames.
		List<String> steps = touches == null ? Collections.singletonList("wait 2") : Files.readAllLines(Paths.get(touches));
		report();
		for (String step : steps) {
			// A blank line splits to one empty word and falls to the default branch; a known word
			// without its coordinates throws and ends the run.
			String[] word = step.trim().split("\\s+");
			switch (word[0]) {
				case "tap":
					device.tap(Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				case "down":
					device.touch(MotionEvent.ACTION_DOWN, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				case "drag":
					device.touch(MotionEvent.ACTION_MOVE, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				case "up":
					device.touch(MotionEvent.ACTION_UP, Float.parseFloat(word[1]), Float.parseFloat(word[2]));
					break;
				case "wait":
					// The bound is seconds times 60 frames, compared as a float, so "wait 0.5"
					// runs 30 frames and "wait 0.51" runs 31; the report after each frame catches
					// screen changes as they happen.
					for (int i = 0; i < Float.parseFloat(word[1]) * 60; i++) {
						device.frame();
						report();
					}
					break;
				case "pause":
					device.pause();
					break;
				case "resume":
					device.resume();
					break;
				case "back":
					device.back();
					// If back finished the activity, driving the controller through pause, stop
					// and destroy makes isDestroyed true, so the check after the echo ends the
					// script.
					if (device.main.isFinishing()) {
						device.controller.pause().stop().destroy();
						System.out.println("finished");
					}
					break;
				default:
					// Unknown words skip the echo and the report, so they leave no trace in the
					// output.
					continue;
			}
			System.out.println("> " + step.trim());
			report();
			if (device.main.isDestroyed())
				break;
		}
		System.out.println("save file:");
		File file = new File(device.main.getFilesDir(), Settings.file);
		if (file.exists())
			Files.readAllLines(file.toPath()).forEach(System.out::println);
	}

	private void report() {
		String name = device.main.getCurrentScreen().getClass().getSimpleName();
		if (!name.equals(screenName))
			System.out.println("screen: " + name);
		screenName = name;
		List<ShadowLog.LogItem> hits = ShadowLog.getLogsForTag("Analytics");
		// hitsPrinted indexes into the log list, which keeps growing, so each call prints only
		// entries added since the last one.
		for (; hitsPrinted < hits.size(); hitsPrinted++)
			System.out.println("analytics: " + hits.get(hitsPrinted).msg);
		Intent intent;
		// Drains the started-activity queue so each intent is printed once.
		while ((intent = shadowOf(device.main).getNextStartedActivity()) != null)
			System.out.println("started: " + intent);
	}
}
