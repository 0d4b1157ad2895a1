/*
 * Runs the level-select screen on a 480x320 camera. It shows four level tiles, a popup for the
 * tapped level, and an achievements view inside that popup. activePopUp holds either a level index
 * or POPUP_INACTIVE, and showAchievements only matters while a popup is open. update moves between
 * these states on touch releases, and present draws from the same state. tryToStartLevel takes
 * coins from Settings.money and swaps in a GameScreen for the matching world.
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

public class LevelSelectScreen extends GLScreen {
	SpriteBatcher batcher;
	Camera2D cam;
	Vector2 touchPoint;
	Rectangle backBounds;
	Rectangle levelBounds[];
	Rectangle playBounds, payToPlayBounds;
	Rectangle achievementsBounds;
	Rectangle soundBounds;
	String stringAux1;
	String stringAux2;
	
	/**
	 * Coin cost per level, indexed by the POPUP_LEVEL constants. Level 1 is free. The tile prices,
	 * the pay button and the purchase check all read from this array.
	 */
	public static final int[] LEVEL_PRICE;
	/**
	 * The level constants double as indexes into levelBounds, LEVEL_PRICE, levelSelectLevelTitle
	 * and the per-level Settings arrays, so POPUP_INACTIVE has to stay after the last level.
	 */
	public static final int POPUP_LEVEL_1 = 0;
	public static final int POPUP_LEVEL_2 = 1;
	public static final int POPUP_LEVEL_3 = 2;
	public static final int POPUP_LEVEL_4 = 3;
	public static final int POPUP_INACTIVE = 4;
	
	int activePopUp;
	boolean showAchievements;
	/**
	 * Allows one interstitial attempt per instance of this screen. tryToShowInterstitial clears it
	 * on the first call, whether or not an ad is shown.
	 */
	boolean showAd;
	
	static {
		LEVEL_PRICE = new int[4];
		LEVEL_PRICE[0] = 0;
		LEVEL_PRICE[1] = 50;
		LEVEL_PRICE[2] = 100;
		LEVEL_PRICE[3] = 200;
	}

	public LevelSelectScreen(Game game) {
		super(game);
		batcher = new SpriteBatcher(glGraphics, 100);
		cam = new Camera2D(glGraphics, 480, 320);
		touchPoint = new Vector2();
		backBounds = new Rectangle(0, 258, 94, 72);
		levelBounds = new Rectangle[4];
		levelBounds[POPUP_LEVEL_1] = new Rectangle(106, 142, 128, 96);
		levelBounds[POPUP_LEVEL_2] = new Rectangle(251, 142, 128, 96);
		levelBounds[POPUP_LEVEL_3] = new Rectangle(106, 32, 128, 96);
		levelBounds[POPUP_LEVEL_4] = new Rectangle(251, 32, 128, 96);
		playBounds = new Rectangle(128, 131, 224, 48);
		payToPlayBounds = new Rectangle(128, 131, 224, 48);
		achievementsBounds = new Rectangle(128, 61, 224, 48);
		stringAux1 = new String();
		stringAux2 = new String();
		
		activePopUp = POPUP_INACTIVE;
		showAchievements = false;
		showAd = true;
		Settings.updateActiveAchievements();
	}

	@Override
	public void update(float deltaTime) {
		game.getInput().getKeyEvents();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		for (Input.TouchEvent event : touchEvents) {
			touchPoint.set(event.x, event.y);
			cam.touchToWorld(touchPoint);

			// Only touch releases act; other event types just update touchPoint.
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				Assets.playMusic(Assets.birdsAmbience);
				if (activePopUp == POPUP_INACTIVE) {
					if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
						Assets.playSound(Assets.keyPressed);
						// Returning right after setScreen stops the rest of this frame's events
						// from acting on a screen that has been replaced.
						game.setScreen(new MainMenuScreen(game));
						return;
					}
					for (int i = 0; i < 4; i++) {
						if (OverlapTester.pointInRectangle(levelBounds[i], touchPoint)) {
							Assets.playSound(Assets.keyPressed);
							activePopUp = i;
						}
					}
				} else {
					// Inside an open popup, back first leaves the achievements view; only back
					// from the level view closes the popup.
					if (showAchievements) {
						if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
							Assets.playSound(Assets.keyPressed);
							showAchievements = false;
						}
					} else {
						if (OverlapTester.pointInRectangle(backBounds, touchPoint)) {
							Assets.playSound(Assets.keyPressed);
							activePopUp = POPUP_INACTIVE;
							return;
						}
						Rectangle b = playBounds;
						if (activePopUp != POPUP_LEVEL_1) {
							b = payToPlayBounds;
						}
						if (OverlapTester.pointInRectangle(b, touchPoint)) {
							tryToStartLevel();
						} else if (OverlapTester.pointInRectangle(achievementsBounds, touchPoint)) {
							Assets.playSound(Assets.keyPressed);
							showAchievements = true;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Starts the selected level only when it is affordable and no interstitial is shown on this
	 * tap. Because && short-circuits, the ad is tried only after the price check passes, and coins
	 * are deducted only when the level actually starts. Example: with 120 coins on level 3, the
	 * first tap may show an ad and leave 120 coins. The next tap finds showAd false, so it deducts
	 * 100, leaving 20, and opens World3.
	 */
	private void tryToStartLevel() {
		switch (activePopUp) {
		case POPUP_LEVEL_1:
			if (!tryToShowInterstitial()) {
				Assets.playSound(Assets.keyPressed);
				game.setScreen(new GameScreen(game, new World1(getNumArrows())));
			}
			break;
		case POPUP_LEVEL_2:
			if (Settings.money >= LEVEL_PRICE[1] && !tryToShowInterstitial()) {
				Settings.money -= LEVEL_PRICE[1];
				Assets.playSound(Assets.keyPressed);
				game.setScreen(new GameScreen(game, new World2(getNumArrows())));
			}
			break;
		case POPUP_LEVEL_3:
			if (Settings.money >= LEVEL_PRICE[2] && !tryToShowInterstitial()) {
				Settings.money -= LEVEL_PRICE[2];
				Assets.playSound(Assets.keyPressed);
				game.setScreen(new GameScreen(game, new World3(getNumArrows())));
			}
			break;
		case POPUP_LEVEL_4:
			if (Settings.money >= LEVEL_PRICE[3] && !tryToShowInterstitial()) {
				Settings.money -= LEVEL_PRICE[3];
				Assets.playSound(Assets.keyPressed);
				game.setScreen(new GameScreen(game, new World4(getNumArrows())));
			}
			break;
		}
	}
	
	/**
	 * The stored arrow count, plus 5 while temp5Arrows is set, so 10 becomes 15.
	 */
	private int getNumArrows() {
		return Settings.temp5Arrows?(Settings.numArrows + 5):Settings.numArrows;
	}
	
	/**
	 * Returns true only when an ad was shown, which tells the caller to hold the level start.
	 * glGame.isAdMobTurn is flipped before the loaded check, so a network with nothing loaded
	 * still uses up its turn and the other network is not tried instead.
	 */
	private boolean tryToShowInterstitial() {
		boolean ret = false;
		
		if (showAd) {
			showAd = false;
			synchronized (this) {
				glGame.trackerSendEvent("ADCALL", "interstitial", "adCall", 1);
				if (glGame.isAdMobTurn) {
					glGame.isAdMobTurn = false;
					if (glGame.isAdMobInterstitialLoaded) {
						ret = true;
						glGame.showAdMobInterstitial();
						glGame.trackerSendEvent("ADMOB_SHOW", "interstitial", "show", 1);
					} else {
						glGame.trackerSendEvent("ADMOB_FAILED", "interstitial", "failed", 1);
					}
				} else {
					glGame.isAdMobTurn = true;
					if (glGame.isCBInterstitialLoaded) {
						ret = true;
						glGame.showCBInterstitial();
						glGame.trackerSendEvent("CB_SHOW", "interstitial", "show", 1);
					} else {
						glGame.trackerSendEvent("CB_FAILED", "interstitial", "failed", 1);
					}
				}
			}
		}
		
		return ret;
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();

		cam.setViewportAndMatrices();
		gl.glEnable(GL10.GL_TEXTURE_2D);

		batcher.beginBatch(Assets.atlasLevelSelectScreen);
		batcher.drawSprite(240, 160, 480, 320, Assets.levelSelectBackground);
		
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		if (activePopUp == POPUP_INACTIVE) {
			drawLevelsPrice();
		} else {
			drawPopUp();
		}
		
		drawNumbers(Settings.money, 430, 192);
		
		batcher.endBatch();

		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	
	private void drawLevelsPrice() {
		drawMoney(LEVEL_PRICE[1], 306, 192);
		drawMoney(LEVEL_PRICE[2], 162, 80);
		drawMoney(LEVEL_PRICE[3], 306, 80);
	}
	
	private void drawPopUp() {
		if (showAchievements) {
			batcher.drawSprite(240, 140, 320, 240, Assets.levelSelectAchievementsPopUp); //popup
			batcher.drawSprite(190, 228, 16, 16, Assets.levelSelectLevelTitle[activePopUp]); //titulo
			drawAchievements();
		} else {
			batcher.drawSprite(240, 140, 320, 240, Assets.levelSelectLevelPopUp); //popup
			batcher.drawSprite(270, 214, 16, 16, Assets.levelSelectLevelTitle[activePopUp]); //titulo
			// Paid levels show the pay button with its price. A shadow sprite covers it while
			// Settings.money is below that price, which matches the check in tryToStartLevel.
			if (activePopUp == POPUP_LEVEL_1) {
				batcher.drawSprite(240, 157, 48, 32, Assets.levelSelectPlay); 
			} else {
				batcher.drawSprite(240, 157, 192, 32, Assets.levelSelectPay);
				drawMoney(LEVEL_PRICE[activePopUp], 215, 157);
				if (Settings.money < LEVEL_PRICE[activePopUp]) {
					batcher.drawSprite(240, 154, 224, 48, Assets.levelSelectButtonShadow);
				}
			}
		}
	}
	
	/**
	 * Draws five achievement rows for the open level. A goal equal to 99999 draws
	 * levelSelectAchievementsComplete in place of that row's numbers. Rows 1, 2 and 4 also show
	 * the count from gamesCompleted, birdsKilled or rainbowBirdsKilled, placed between two copies
	 * of the goal.
	 */
	private void drawAchievements() {
		if (Settings.activeAchievements[activePopUp][0].goal == 99999) {
			batcher.drawSprite(240, 195, 272, 32, Assets.levelSelectAchievementsComplete);
		} else {
			drawMoney(Settings.activeAchievements[activePopUp][0].goal, 214, 191);
		}
		if (Settings.activeAchievements[activePopUp][1].goal == 99999) {
			batcher.drawSprite(240, 161, 272, 32, Assets.levelSelectAchievementsComplete);
		} else {
			drawNumbers(Settings.activeAchievements[activePopUp][1].goal, 180, 158);
			drawNumbers(Settings.gamesCompleted[activePopUp], 300, 158);
			drawNumbers(Settings.activeAchievements[activePopUp][1].goal, 340, 158);
		}
		if (Settings.activeAchievements[activePopUp][2].goal == 99999) {
			batcher.drawSprite(240, 126, 272, 32, Assets.levelSelectAchievementsComplete);
		} else {
			drawNumbers(Settings.activeAchievements[activePopUp][2].goal, 175, 124);
			drawNumbers(Settings.birdsKilled[activePopUp], 287, 124);
			drawNumbers(Settings.activeAchievements[activePopUp][2].goal, 342, 124);
		}
		if (Settings.activeAchievements[activePopUp][3].goal == 99999) {
			batcher.drawSprite(240, 90, 272, 32, Assets.levelSelectAchievementsComplete);
		} else {
			drawNumbers(Settings.activeAchievements[activePopUp][3].goal, 169, 90);
		}
		if (Settings.activeAchievements[activePopUp][4].goal == 99999) {
			batcher.drawSprite(240, 55, 272, 32, Assets.levelSelectAchievementsComplete);
		} else {
			drawNumbers(Settings.activeAchievements[activePopUp][4].goal, 160, 56);
			drawNumbers(Settings.rainbowBirdsKilled[activePopUp], 331, 55);
			drawNumbers(Settings.activeAchievements[activePopUp][4].goal, 358, 55);
		}
		
	}
	
	/**
	 * Draws digits 14 units apart, centred on x: startX is x minus 7 per digit minus 1. For 42 at
	 * x 430, startX is 415 and the digits land at 423 and 437. Each character is parsed as a digit
	 * index, so number must be non-negative.
	 */
	private void drawNumbers(int number, float x, float y) { 
		stringAux1 = Integer.toString(number);
		int len = stringAux1.length();
		float startX = x - 6*len - len - 1;
		for (int i = 0; i < len; i++) {
			stringAux2 = stringAux1.substring(i,i + 1);
			batcher.drawSprite(startX + 14*i + 8, y, 16, 16, Assets.levelSelectNumbers[Integer.parseInt(stringAux2)]);
		}
	}
	
	/**
	 * Uses the same layout as drawNumbers but draws a coin first and shifts the digits 16 units
	 * right. For 50 at x 306, startX is 291, the coin sits at 299 and the digits at 315 and 329.
	 */
	private void drawMoney(int number, float x, float y) {
		stringAux1 = Integer.toString(number);
		int len = stringAux1.length();
		float startX = x - 6*len - len - 1;
		batcher.drawSprite(startX + 8, y, 16, 16, Assets.levelSelectCoin);
		for (int i = 0; i < len; i++) {
			stringAux2 = stringAux1.substring(i,i + 1);
			batcher.drawSprite(startX + 16 + 14*i + 8, y, 16, 16, Assets.levelSelectNumbers[Integer.parseInt(stringAux2)]);
		}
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
