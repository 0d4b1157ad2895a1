/*
 * Main menu on a 480x320 camera with play, shop and sound buttons. While isPopUpActive is set, a
 * rate popup replaces the buttons and takes every tap. Play opens LevelSelectScreen, shop opens
 * ShopScreen, and the sound button flips Settings.soundEnabled.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.Game;
import com.pelrario.framework.Input;
import com.pelrario.framework.gl.Camera2D;
import com.pelrario.framework.gl.SpriteBatcher;
import com.pelrario.framework.impl.GLScreen;
import com.pelrario.framework.math.OverlapTester;
import com.pelrario.framework.math.Rectangle;
import com.pelrario.framework.math.Vector2;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class MainMenuScreen extends GLScreen {
	SpriteBatcher batcher;
	Camera2D cam;
	Vector2 touchPoint;
	Rectangle playBounds;
	Rectangle shopBounds;
	Rectangle soundBounds;
	//RATE
	Rectangle rateNowBounds, laterBounds, noThanksBounds;
	boolean isPopUpActive;

	public MainMenuScreen(Game game) {
		super(game);
		batcher = new SpriteBatcher(glGraphics, 10);
		cam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		playBounds = new Rectangle(176, 102, 128, 32);
		shopBounds = new Rectangle(176, 50, 128, 32);
		soundBounds = new Rectangle(0, 0, 63, 58);
		//RATE
		rateNowBounds = new Rectangle(48, 48, 117, 48);
		laterBounds = new Rectangle(185, 48, 85, 48);
		noThanksBounds = new Rectangle(290, 48, 140, 48);
		glGame.dispatchLocalHits();
		// The popup needs showRatePopUp still set, nextBonus above 1000 and
		// glGame.controlRatePopUp exactly 4. Raising the counter to 5 makes the next menu built
		// against it skip the popup.
		if (Settings.showRatePopUp && Settings.nextBonus > 1000  && glGame.controlRatePopUp == 4) {
			isPopUpActive = true;
			glGame.controlRatePopUp++;
		} else {
			isPopUpActive = false;
		}
		
		Assets.playMusic(Assets.birdsAmbience);
	}

	@Override
	public void update(float deltaTime) {
		game.getInput().getKeyEvents();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		for (Input.TouchEvent event : touchEvents) {
			touchPoint.set(event.x, event.y);
			cam.touchToWorld(touchPoint);

			if (event.type == Input.TouchEvent.TOUCH_UP) {
				// Every touch release also calls playMusic for the ambience, whether or not a
				// button was hit.
				Assets.playMusic(Assets.birdsAmbience);
				if (isPopUpActive) {
					// Rate now and no thanks clear showRatePopUp and save at once, so the choice
					// persists. Later only hides the popup for this screen instance.
					if (OverlapTester.pointInRectangle(rateNowBounds, touchPoint)) {
						glGame.sendToGooglePlay();
						glGame.trackerSendEvent("RATE", "rate", "success", 1);
						Settings.showRatePopUp = false;
						isPopUpActive = false;
						Settings.save(game.getFileIO());
					} else if (OverlapTester.pointInRectangle(laterBounds, touchPoint)) {
						glGame.trackerSendEvent("RATE", "rate", "later", 0);
						isPopUpActive = false;
					} else if (OverlapTester.pointInRectangle(noThanksBounds, touchPoint)) {
						glGame.trackerSendEvent("RATE", "rate", "no_thanks", 0);
						Settings.showRatePopUp = false;
						isPopUpActive = false;
						Settings.save(game.getFileIO());
					}
				} else {
					if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
						// The flag is flipped before playSound and updateMusic are called, so both
						// calls happen with the new setting in place.
						Settings.soundEnabled = !Settings.soundEnabled;
						Assets.playSound(Assets.keyPressed);
						Assets.updateMusic();
					} else if (OverlapTester.pointInRectangle(playBounds, touchPoint)) {
						Assets.playSound(Assets.keyPressed);
						game.setScreen(new LevelSelectScreen(game));
						// Returning after setScreen keeps later events in this frame from acting
						// on the replaced menu.
						return;
					} else if (OverlapTester.pointInRectangle(shopBounds, touchPoint)) {
						Assets.playSound(Assets.keyPressed);
						game.setScreen(new ShopScreen(game));
						return;
					}
				}
			}
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();

		cam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(Assets.atlasMainMenuScreen);
		
		batcher.drawSprite(240, 160, 480, 320, Assets.mainMenuBackground);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// The popup is drawn in place of the buttons, matching update, which ignores the buttons
		// while the popup is active.
		if (isPopUpActive) {
			batcher.drawSprite(240, 160, 432, 272, Assets.mainMenuPopUp);
		} else {
			batcher.drawSprite(240, 118, 128, 32, Assets.mainMenuPlay);
			batcher.drawSprite(240, 66, 128, 32, Assets.mainMenuShop);
			batcher.drawSprite(34, 29, 48, 48, Settings.soundEnabled ? Assets.mainMenuSoundOn : Assets.mainMenuSoundOff);
		}
		batcher.endBatch();
		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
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
