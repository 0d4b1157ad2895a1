/*
 * Game entry point. It starts on SplashScreen and ties settings, assets, tracking and music to the
 * activity lifecycle.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.Screen;
import com.pelrario.framework.impl.GLGame;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Main extends GLGame {
	boolean firstTimeCreate = true;

	@Override
	public Screen getStartScreen() {
		return new SplashScreen(this);
	}
	
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		super.onSurfaceCreated(gl, config);
		// The first surface creation loads saved settings and splash assets and starts a tracking
		// session. Later creations only call Assets.reload for the new GL context.
		if (firstTimeCreate) {
			Settings.load(getFileIO());
			Assets.loadSplashScreen(this);
			firstTimeCreate = false;
			dispatchLocalHits();
			trackerStartSession();
		} else {
			Assets.reload();
		}
        
    }
	
	@Override
	public void onPause() {
		Settings.save(getFileIO());
		dispatchLocalHits();
		Assets.pauseMusic(Assets.birdsAmbience);
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		Assets.dispose();
		super.onDestroy();
	}
}
