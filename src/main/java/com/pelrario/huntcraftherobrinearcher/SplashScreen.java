package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.Game;
import com.pelrario.framework.gl.Camera2D;
import com.pelrario.framework.gl.SpriteBatcher;
import com.pelrario.framework.impl.GLScreen;

import javax.microedition.khronos.opengles.GL10;

/**
 * Start screen. The splash is drawn once before the rest of the assets load, then the main menu
 * takes over.
 */
public class SplashScreen extends GLScreen {
	SpriteBatcher batcher;
	Camera2D cam;
	boolean isSplashShown;

	public SplashScreen(Game game) {
		super(game);
		batcher = new SpriteBatcher(glGraphics, 1);
		cam = new Camera2D(glGraphics, 480, 320);
		isSplashShown = false;
	}

	@Override
	public void update(float deltaTime) {
		// Touches made during the splash are dropped, not passed on to the menu.
		game.getInput().getTouchEvents();
		if (isSplashShown) {
			Assets.load(glGame);
			game.setScreen(new MainMenuScreen(game));
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		cam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(Assets.atlasSplashScreen);
		batcher.drawSprite(240, 160, 480, 320, Assets.splashBackground);
		batcher.endBatch();

		gl.glDisable(GL10.GL_TEXTURE_2D);
		isSplashShown = true;
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
}
