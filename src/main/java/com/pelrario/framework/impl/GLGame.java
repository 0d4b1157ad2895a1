/*
 * An Activity that is its own GLSurfaceView renderer. onCreate builds the view, graphics, file,
 * audio and input objects, plus analytics, sharing and two interstitials, and the render callbacks
 * then drive the current screen. onSurfaceCreated gives the new GL to glGraphics and either
 * creates the start screen or resumes the existing one. onDrawFrame measures the seconds since the
 * last frame and passes them to the screen's update, then its present. The loaded flags are set by
 * the ad listeners and cleared when an ad is shown.
 */
package com.pelrario.framework.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.opengl.GLSurfaceView.Renderer;
import android.os.Bundle;
import android.os.SystemClock;

import com.pelrario.framework.Audio;
import com.pelrario.framework.FileIO;
import com.pelrario.framework.Game;
import com.pelrario.framework.Graphics;
import com.pelrario.framework.Input;
import com.pelrario.framework.Screen;
import com.pelrario.huntcraftherobrinearcher.Settings;
import com.pelrario.stubs.AnalyticsTracker;
import com.pelrario.stubs.Interstitial;
import com.pelrario.stubs.ShareDialog;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The activity shows one GLSurfaceView and renders the current screen into it. Screens are
 * created, updated and drawn on the render thread.
 */
public abstract class GLGame extends Activity implements Game, Renderer {
	public GLGraphics glGraphics;
	/**
	 * Counts the games started, for the rate popup of the main menu.
	 */
	public int controlRatePopUp;
	public boolean isAdMobTurn;
	public boolean isAdMobInterstitialLoaded;
	public boolean isCBInterstitialLoaded;

	GLSurfaceView glView;
	Audio audio;
	Input input;
	FileIO fileIO;
	Screen screen;
	long startTime;
	AnalyticsTracker tracker;
	Interstitial adMobInterstitial;
	Interstitial cbInterstitial;
	ShareDialog shareDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glView = new GLSurfaceView(this);
		// Starts the render thread that calls onSurfaceCreated, onSurfaceChanged and onDrawFrame.
		glView.setRenderer(this);
		setContentView(glView);

		// glGraphics has no GL until onSurfaceCreated, so nothing may draw before then.
		glGraphics = new GLGraphics(glView);
		fileIO = new AndroidFileIO(this);
		audio = new AndroidAudio(this);
		// Input attaches its listeners to glView and takes focus, so the view's keys and touches
		// reach it.
		input = new AndroidInput(glView);

		tracker = new AnalyticsTracker();
		shareDialog = new ShareDialog();
		adMobInterstitial = new Interstitial("AdMob", new Interstitial.Listener() {
			@Override
			public void onLoaded() {
				isAdMobInterstitialLoaded = true;
			}
		});
		cbInterstitial = new Interstitial("Chartboost", new Interstitial.Listener() {
			@Override
			public void onLoaded() {
				isCBInterstitialLoaded = true;
			}
		});
		// Both ads start loading at once, and each listener sets its own flag when its ad arrives.
		adMobInterstitial.load();
		cbInterstitial.load();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resuming the render thread brings a new surface, and so a new onSurfaceCreated.
		glView.onResume();
	}

	/**
	 * The render thread is paused first, so the screen is not running while it pauses.
	 */
	@Override
	public void onPause() {
		glView.onPause();
		if (screen != null) {
			screen.pause();
			// The screen is disposed only when the activity is closing. Otherwise it keeps its
			// state for the next onSurfaceCreated to resume.
			if (isFinishing())
				screen.dispose();
		}
		super.onPause();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.setGL(gl);
		// The first surface creates the start screen. A later one, after a pause, resumes the
		// screen that is already current, now with the new GL.
		if (screen == null)
			screen = getStartScreen();
		else
			screen.resume();
		// Restarting the clock here keeps the time spent paused out of the first frame's
		// deltaTime.
		startTime = SystemClock.elapsedRealtimeNanos();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		long now = SystemClock.elapsedRealtimeNanos();
		// Converts nanoseconds to seconds. For example, a gap of 16,000,000 ns gives 0.016.
		float deltaTime = (now - startTime) / 1000000000.0f;
		startTime = now;
		screen.update(deltaTime);
		screen.present(deltaTime);
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	/**
	 * There is no canvas: screens draw with GL through glGraphics.
	 */
	@Override
	public Graphics getGraphics() {
		throw new IllegalStateException("GLGame draws with GL, through glGraphics");
	}

	@Override
	public void setScreen(Screen screen) {
		// The old screen is paused and disposed before the new one resumes. Only then does the new
		// screen become current, so the next frame updates it.
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}

	public void trackerStartSession() {
		tracker.startSession();
	}

	public void trackerSendScreen(String name) {
		tracker.sendScreen(name);
	}

	public void trackerSendEvent(String category, String action, String label, int value) {
		tracker.sendEvent(category, action, label, value);
	}

	public void dispatchLocalHits() {
		tracker.dispatch();
	}

	/**
	 * A new ad is asked for as soon as one is shown.
	 */
	public void showAdMobInterstitial() {
		// Cleared before showing, so callers see no ready ad until the new load's listener sets
		// the flag again.
		isAdMobInterstitialLoaded = false;
		adMobInterstitial.show();
		adMobInterstitial.load();
	}

	public void showCBInterstitial() {
		isCBInterstitialLoaded = false;
		cbInterstitial.show();
		cbInterstitial.load();
	}

	public void sendToGooglePlay() {
		// The market URI opens this package's store page.
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
	}

	/**
	 * A post that went through pays its reward.
	 */
	public void share() {
		shareDialog.post("market://details?id=" + getPackageName(), new ShareDialog.Callback() {
			@Override
			public void onSuccess() {
				// Only the success callback calls the reward, and it gets the FileIO so the reward
				// can be saved.
				Settings.rewardFBShare(getFileIO());
			}
		});
	}
}
