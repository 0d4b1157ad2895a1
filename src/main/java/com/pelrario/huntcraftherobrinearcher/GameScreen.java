/*
 * Runs one level of play: each frame, update routes touch events through a three-state machine
 * (running, paused, over) and advances the World only while running. present then draws the
 * background, the world and the overlay in that order. The World reports its events back through
 * the anonymous listener, which only plays sounds. Once the World signals game over and every
 * arrow is disabled, a two-second timer moves the screen to the over state. That state steps
 * through the score, achievements and bonus popups on each tap before returning to the main menu.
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

import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class GameScreen extends GLScreen {

	public static final int GAME_STATE_RUNNING = 0;
	public static final int GAME_STATE_PAUSED = 1;
	public static final int GAME_STATE_OVER = 2;
	/**
	 * Stages of the game-over sequence held in showPopUp; each touch up moves forward through them
	 * in this order.
	 */
	public static final int GAME_POPUP_SCORE = 0;
	public static final int GAME_POPUP_ACHIEVEMENTS = 1;
	public static final int GAME_POPUP_BONUS = 2;
	
	/**
	 * Scratch strings reused by the digit helpers; each call overwrites both, so they carry
	 * nothing between calls.
	 */
	String stringAux1 = new String();
	String stringAux2 = new String();

	World world;
	World.WorldListener listener;
	Camera2D cam;
	SpriteBatcher batcher;
	Vector2 touchPoint;
	
	/**
	 * Hit areas in camera space. The pause menu ones match their sprites in renderUI, e.g. resume
	 * is drawn centered at 240,230 with size 160 by 32, whose lower-left corner is 160,214.
	 */
	Rectangle pauseBounds;
	Rectangle resumeBounds;
	Rectangle achievementsBounds;
	Rectangle soundBounds;
	Rectangle mainMenuBounds;
	
	/**
	 * While true in the paused state, the achievements popup replaces the pause buttons and the
	 * next touch up only closes it.
	 */
	boolean isAchievementsPopupActive;
	
	/**
	 * Seconds since every arrow became disabled after the World reached game over; the over state
	 * starts once it passes 2.
	 */
	float gameOverTimer;
	/**
	 * Seconds the achieved notice has been shown, reset after it passes 2.
	 */
	float achievedTimer;
	/**
	 * Seconds spent in the running state, excluding pauses; reported as an int when the level
	 * ends.
	 */
	float playingTime;
	/**
	 * Current GAME_POPUP_ stage; only read in the over state.
	 */
	int showPopUp;
	int state;

	public GameScreen(Game game, World world) {
		super(game);
		this.world = world;
		// Maps each World event to a sound; it holds no state of its own.
		listener = new World.WorldListener() {

			@Override
			public void retainBow() {
				Assets.playSound(Assets.retainBow);
			}

			@Override
			public void shootArrow() {
				Assets.playSound(Assets.arrowShoot);
			}

			@Override
			public void hitBird() {
				Assets.playSound(Assets.hitBird);
			}

			@Override
			public void waterSplash() {
				// Level 4 plays a fire sound for this event instead of a splash.
				if (world.level == World.WORLD_LEVEL_4) {
					Assets.playSound(Assets.fire);
				} else {
					Assets.playSound(Assets.waterSplash);
				}
			}

			@Override
			public void earnMoney() {
				Assets.playSound(Assets.moneyEarned);
			}

			@Override
			public void achieve() {
				Assets.playSound(Assets.achievedNotice);
			}
		};

		// The listener must be attached before update calls World.update, since the World reports
		// its events through this field.
		world.listener = this.listener;
		// Applies the shop effects from Settings to the World, then clears the temporary items
		// through Shop.
		setActiveEffects();
		// Camera space is 480 by 320, which every sprite position and bound below assumes.
		cam = new Camera2D(glGraphics, 480, 320);
		batcher = new SpriteBatcher(glGraphics, 100);
		touchPoint = new Vector2();

		// The pause hit area, 0,0 to 42,42, is larger than the 32 by 32 pause sprite centered at
		// 21,21.
		pauseBounds = new Rectangle(0, 0, 42, 42);
		resumeBounds = new Rectangle(160, 214, 160, 32);
		achievementsBounds = new Rectangle(112, 164, 256, 32);
		soundBounds = new Rectangle(144, 114, 192, 32);
		mainMenuBounds = new Rectangle(136, 64, 208, 32);


		isAchievementsPopupActive = false;
		gameOverTimer = 0;
		achievedTimer = 0;
		playingTime = 0;
		showPopUp = 0;
		this.state = GAME_STATE_RUNNING;

		// The screen name uses the 1-based level number, e.g. level index 0 reports
		// GameScreen_Level1.
		glGame.trackerSendScreen("GameScreen_Level" + (world.level + 1));
		glGame.controlRatePopUp++;

	}
	
	

	@Override
	public void update(float deltaTime) {
		// Key events are fetched but not used.
		game.getInput().getKeyEvents();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = touchEvents.get(i);
			// Touch coordinates are converted to camera space before any bounds test.
			touchPoint.set(event.x, event.y);
			cam.touchToWorld(touchPoint);

			Assets.playMusic(Assets.birdsAmbience);
			
			switch (state) {
				case GAME_STATE_RUNNING:
					// Down and drag inside the pause area are kept from the World so that tapping
					// the pause button does not aim; the pause itself fires on touch up.
					if (event.type == Input.TouchEvent.TOUCH_DOWN) {
						if (!OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
							world.touchDown(touchPoint);
						}
						
					} else if (event.type == Input.TouchEvent.TOUCH_DRAGGED) { 
						if (!OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
							world.touchDragged(touchPoint);
						}
						
					} else if (event.type == Input.TouchEvent.TOUCH_UP) {
						if (OverlapTester.pointInRectangle(pauseBounds, touchPoint)) {
							Assets.playSound(Assets.keyPressed);
							state = GAME_STATE_PAUSED;
							
						} else {
							world.touchUp(touchPoint);
						}
					}
					break;
				case GAME_STATE_PAUSED:
					if (event.type == Input.TouchEvent.TOUCH_UP) {
						
						// A tap while the achievements popup is open only dismisses it, wherever
						// it lands.
						if (isAchievementsPopupActive) {
							isAchievementsPopupActive = false;
							
						} else {

							if (OverlapTester.pointInRectangle(resumeBounds, touchPoint)) {
								Assets.playSound(Assets.keyPressed);
								state = GAME_STATE_RUNNING;
								
							} else if (OverlapTester.pointInRectangle(achievementsBounds, touchPoint)) {
								Assets.playSound(Assets.keyPressed);
								isAchievementsPopupActive = true;
								
							} else if (OverlapTester.pointInRectangle(soundBounds, touchPoint)) {
								// The flag is flipped before updateMusic so that the music follows
								// the new setting.
								Settings.soundEnabled = !Settings.soundEnabled;
								Assets.playSound(Assets.keyPressed);
								Assets.updateMusic();
								
							} else if (OverlapTester.pointInRectangle(mainMenuBounds, touchPoint)) {
								Assets.playSound(Assets.keyPressed);
								game.setScreen(new MainMenuScreen(game));
								// Returns at once after switching screens, which skips the
								// remaining events and the World update for this frame.
								return;
							}
							
						}
					}
					break;
				case GAME_STATE_OVER:
					if (event.type == Input.TouchEvent.TOUCH_UP) {

						// Each tap advances the popup chain. With numAchievements 2 the taps show
						// score, achievements, bonus with count 2, bonus with count 1, and then
						// the main menu.
						switch (showPopUp) {
							case GAME_POPUP_SCORE:
								Assets.playSound(Assets.keyPressed);
								showPopUp = GAME_POPUP_ACHIEVEMENTS;
								break;
								
							case GAME_POPUP_ACHIEVEMENTS:
								// With no achievements the bonus stage is skipped.
								if (world.numAchievements != 0) {
									Assets.playSound(Assets.bonusEarned);
									showPopUp = GAME_POPUP_BONUS;
									
								} else {
									Assets.playSound(Assets.keyPressed);
									game.setScreen(new MainMenuScreen(game));
									return;
								}
								break;
								
							case GAME_POPUP_BONUS:
								// numAchievements is consumed in the World itself, one per tap,
								// which also raises the amount renderBonusPopUp shows by 50.
								world.numAchievements--;
								if (world.numAchievements != 0) {
									Assets.playSound(Assets.bonusEarned);
									
								} else {
									Assets.playSound(Assets.keyPressed);
									game.setScreen(new MainMenuScreen(game));
									return;
								}
								break;
						}
					}
					break;
			}
		}

		// The World and the timers advance only while running, so pausing freezes play, and the
		// over state stops checkGameOver from running again.
		if (state == GAME_STATE_RUNNING) {
			playingTime += deltaTime;
			world.update(deltaTime);
			checkGameOver(deltaTime);
		}
	}
	
	/**
	 * Moves the screen to the over state two seconds after game over, once all arrows are
	 * disabled. The tracker events and the save happen only once, because update stops calling
	 * this after the state changes.
	 */
	private void checkGameOver(float deltaTime) {
		if (world.state == World.WORLD_STATE_GAME_OVER) {
			// The game over timer only runs once every arrow is disabled
			Iterator<Arrow> i = world.arrows.iterator();
			Arrow arrow; 
			// The do-while returns at the first arrow not disabled, so the timer never advances
			// while any arrow is still in play. An empty arrow list reaches the timer at once.
			do {
				if (!i.hasNext()) {
					gameOverTimer += deltaTime;
					// The test is strictly greater: with 0.5-second frames, four frames reach
					// exactly 2 and the fifth crosses it.
					if (gameOverTimer > 2) {
						state = GAME_STATE_OVER;
						
						// Event labels use the 1-based level number, like the screen name.
						glGame.trackerSendEvent("LEVEL" + (world.level + 1), "completed", "score", world.score);
						if (world.numAchievements != 0) {
							glGame.trackerSendEvent("LEVEL" + (world.level + 1), "completed", "bonus", 
									Settings.nextBonus);
						}
						glGame.trackerSendEvent("LEVEL" + (world.level + 1), "completed", "playingTime", (int)playingTime);
						glGame.dispatchLocalHits();
						
						// Settings are saved once the results are final.
						Settings.save(game.getFileIO());
					}
					return;
				} else {
					arrow = i.next();
				}
			} while (arrow.state == Arrow.ARROW_STATE_DISABLED);
		}
	}
	
	/**
	 * Only turns effects on. Luck doubles the score and the clock halves bird speed when either
	 * the temporary or the permanent item is set, and Shop.resetTempItems runs only after every
	 * flag has been read.
	 */
	private void setActiveEffects() {
		if (Settings.tempSight) {
			world.isSightOn = true;
		} 
		if (Settings.tempLuck || Settings.defLuck) {
			world.doubleScore();
		}
		if (Settings.tempClock || Settings.defClock) {
			world.halfBirdSpeed();
		}
		Shop.resetTempItems();
	}
	
	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		cam.setViewportAndMatrices();

		gl.glEnable(GL10.GL_TEXTURE_2D);
		// The background is drawn before blending is enabled, so it is drawn opaque; world and UI
		// sprites are then blended by their alpha.
		renderBackground();
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		renderWorld(deltaTime);
		renderUI();
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	
	private void renderBackground() {
		// Both arrays are indexed by world.level, so each needs an entry per level.
		batcher.beginBatch(Assets.atlasLevelBackground[world.level]);
		batcher.drawSprite(240, 160, 480, 320, 
				Assets.gameLevelBackground[world.level]);
		batcher.endBatch();
	}
	
	/**
	 * Draws everything from the world atlas in a single batch, and the call order is the drawing
	 * order, so water is drawn over birds and birds over the bow.
	 */
	private void renderWorld(float deltaTime) {
		batcher.beginBatch(Assets.atlasGameScreenWorld);
		
		renderBowCharAndArrows();
		renderBirds();
		renderWater();
		// The pause button and the achieved notice appear only while running; the score bar also
		// stays visible when paused.
		if (state == GAME_STATE_RUNNING) {
			batcher.drawSprite(21, 21, 32, 32, Assets.gwPauseButton);
			renderAchievedPopUp(deltaTime);
		}
		if (state == GAME_STATE_RUNNING || state == GAME_STATE_PAUSED) {
			renderScoreAndArrows();
		}
		
		batcher.endBatch();
	}
	
	private void renderBowCharAndArrows() {
		// Waiting and triggered share the idle sprite. Only aiming animates, and it alone can show
		// the sight line along bow.angle.
		switch (world.bow.state) {
			case Bow.BOW_STATE_WAITING:
			case Bow.BOW_STATE_TRIGGERED:
				batcher.drawSprite(world.character.position.x, 
						74, 80, 48, 
						Assets.gwBowWaiting[Settings.bowLevel]);
				break;
				
			case Bow.BOW_STATE_AIMING:
				batcher.drawSprite(world.character.position.x, 
						74, 80, 48, world.bow.angle,  
						Assets.gwBowAnimation[Settings.bowLevel].getKeyFrame(world.bow.stateTime, 1));
				if (world.isSightOn) {
					batcher.drawSprite(world.character.position.x,
							74, 1024, 16, 
							world.bow.angle, Assets.gwSightLine);
				}
				break;
				
			case Bow.BOW_STATE_SHOOT:
				batcher.drawSprite(world.character.position.x, 
						74, 80, 48, world.bow.angle, 
						Assets.gwBowShoot[Settings.bowLevel]);
				break;
		}
		
		// The character is drawn after the bow at the same x, so it sits on top of it.
		batcher.drawSprite(world.character.position.x, 68, 
				16, 48, Assets.gwCharacter);
		
		for (Arrow arrow : world.arrows) {
			// Only shot and hit arrows are drawn. Disabled is the state checkGameOver waits for.
			if (arrow.state == Arrow.ARROW_STATE_SHOT || 
					arrow.state == Arrow.ARROW_STATE_HIT) {
				batcher.drawSprite(arrow.position.x, arrow.position.y, 
						32, 16, arrow.angle, Assets.gwArrow);
			}
		}
	}
	
	/**
	 * Each color uses its own sprite index, 0 to 4, and its own size; the width is multiplied by
	 * bird.direction.
	 */
	private void renderBirds() {
		for (Bird bird : world.birds) {
			switch (bird.state) {
				case Bird.BIRD_STATE_FLYING:
					switch (bird.color) {
						case Bird.BIRD_COLOR_GREEN:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									64 * bird.direction, 80, 
									Assets.gwBirdsAnimation[0].getKeyFrame(bird.stateTime, 0));
							break;
							
						case Bird.BIRD_COLOR_RED:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									48 * bird.direction, 48, 
									Assets.gwBirdsAnimation[1].getKeyFrame(bird.stateTime, 0));
							break;	
							
						case Bird.BIRD_COLOR_YELLOW:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									64 * bird.direction, 96, 
									Assets.gwBirdsAnimation[2].getKeyFrame(bird.stateTime, 0));
							break;
							
						case Bird.BIRD_COLOR_BLUE:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									64 * bird.direction, 64, 
									Assets.gwBirdsAnimation[3].getKeyFrame(bird.stateTime, 0));
							break;
							
						case Bird.BIRD_COLOR_RAINBOW:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									32 * bird.direction, 32, 
									Assets.gwBirdsAnimation[4].getKeyFrame(bird.stateTime, 0));
							break;
					}
					break;
					
				// Falling and fallen share the dead-bird sprite, and any other state draws nothing.
				case Bird.BIRD_STATE_FALLING:
				case Bird.BIRD_STATE_FALLEN:
					switch (bird.color) {
						case Bird.BIRD_COLOR_GREEN:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									64 * bird.direction, 32, 
									Assets.gwDeadBirds[0]);
							break;
							
						case Bird.BIRD_COLOR_RED:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									48 * bird.direction, 32, 
									Assets.gwDeadBirds[1]);
							break;
							
						case Bird.BIRD_COLOR_YELLOW:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									64 * bird.direction, 32, 
									Assets.gwDeadBirds[2]);
							break;
							
						case Bird.BIRD_COLOR_BLUE:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									64 * bird.direction, 32, 
									Assets.gwDeadBirds[3]);
							break;
							
						case Bird.BIRD_COLOR_RAINBOW:
							batcher.drawSprite(bird.position.x, bird.position.y, 
									32 * bird.direction, 16, 
									Assets.gwDeadBirds[4]);
							break;
					}
					break;
			}
		}
	}
	
	private void renderWater() {
		// Each level has its own water layout. Any other level index draws no water.
		switch (world.level) {
			case World.WORLD_LEVEL_1:
				batcher.drawSprite(60, 16, 120, 32, Assets.gwWater[0]);
				batcher.drawSprite(420, 16, 120, 32, Assets.gwWater[0]);
				break;
		
			case World.WORLD_LEVEL_2:
				batcher.drawSprite(120, 16, 240, 32, Assets.gwWater[1]);
				break;
				
			case World.WORLD_LEVEL_3:
				batcher.drawSprite(360, 16, 240, 32, Assets.gwWater[2]);
				break;
				
			case World.WORLD_LEVEL_4:
				batcher.drawSprite(240, 16, 200, 32, Assets.gwWater[3]);
				break;
		}
	}
	
	/**
	 * The timer advances only while this is called, which renderWorld does only while running, so
	 * a pause freezes the timer and hides the notice.
	 */
	private void renderAchievedPopUp(float deltaTime) {
		if (world.hasAchieved) {
			achievedTimer += deltaTime;
			batcher.drawSprite(240, 304, 192, 32, Assets.gwAchievedNotice);
			
			if (achievedTimer > 2) {
				achievedTimer = 0f;
				world.hasAchieved = false;
			}
		}
	}
	
	/**
	 * Bottom bar: the arrow count starts at x 192 and the score is centered on x 270. The
	 * indicators read the Settings flags directly, and a permanent item's icon takes the place of
	 * the temporary one.
	 */
	private void renderScoreAndArrows() {
		batcher.drawSprite(240, 16, 192, 32, Assets.gwNumbersBg);
		batcher.drawSprite(176, 16, 16, 32, Assets.gwArrowUI);
		
		drawGWNumbers(world.numArrows, 192, 16, -1);
		drawGWMoney(world.score, 270, 16, 0);
		
		if (Settings.tempSight) {
			batcher.drawSprite(382, 18, 32, 32, Assets.gwSightIndicator);
		}
		if (Settings.defLuck) {
			batcher.drawSprite(419, 18, 32, 32, Assets.gwCloverIndicator);
			
		} else if (Settings.tempLuck) {
			batcher.drawSprite(419, 18, 32, 32, Assets.gwHorseshoeIndicator);
		}
		if (Settings.defClock) {
			batcher.drawSprite(456, 18, 32, 32, Assets.gwHourglassIndicator);
			
		} else if (Settings.tempClock) {
			batcher.drawSprite(456, 18, 32, 32, Assets.gwClockIndicator);
		}
	}
	
	/**
	 * The overlay gets its own batch on the UI atlas and is drawn only when not running.
	 */
	private void renderUI() {
		if (state != GAME_STATE_RUNNING) {
			batcher.beginBatch(Assets.atlasGameScreenUI);
			
			switch (state) {
				case GAME_STATE_PAUSED: 
					if (isAchievementsPopupActive) {
						renderAchievementsPopUp();
						
					} else {
						batcher.drawSprite(240, 230, 160, 32, Assets.guiResume);
						batcher.drawSprite(240, 180, 256, 32, Assets.guiAchievements);
						batcher.drawSprite(240, 130, 192, 32, Settings.soundEnabled ? Assets.guiSoundOn : Assets.guiSoundOff);
						batcher.drawSprite(240, 80, 208, 32, Assets.guiMainMenu);
					}
					break;
				case GAME_STATE_OVER:
					switch (showPopUp) {
						case GAME_POPUP_SCORE:
							renderScorePopUp();
							break;
						
						case GAME_POPUP_ACHIEVEMENTS:
							renderAchievementsPopUp();							
							break;
	
						case GAME_POPUP_BONUS:
							renderBonusPopUp();
						default: break;
					}
				default: break;
			}
	
			batcher.endBatch();
		}
	}
	
	/**
	 * Rows are packed: only species with kills take a row, so kills only at indexes 1 and 3 land
	 * on y 165 and 140.
	 */
	private void renderScorePopUp() {
		batcher.drawSprite(240, 140, 224, 160, Assets.guiScorePopUp);
		
		drawGUIMoney(world.score, 252, 84, -1);
		
		int[] birdY = {165, 140, 115, 75, 45};
		int birdRow = 0;
		for (int i = 0; i < 5; i++) {
			if (world.birdsKilled[i] != 0) {
				drawGUINumbers(world.birdsKilled[i], 168, birdY[birdRow], 0);
				batcher.drawSprite(214, birdY[birdRow], 48, 16, Assets.guiBirds[i]);
				drawGUIMoney(world.moneyEarned[i], 252, birdY[birdRow], -1);
				birdRow++;
			}
		}
	}
	
	/**
	 * Five achievement rows, 34 units apart, from y 206 down to 70. A goal of 99999 shows the
	 * complete banner instead of the row. Otherwise the goal is drawn and, for rows 1, 2 and 4,
	 * the current count followed by the goal again, with a check or cross from isAchieved.
	 */
	private void renderAchievementsPopUp() {
		batcher.drawSprite(240, 150, 336, 224, Assets.guiAchievementsPopUp);
		
		//Points scored
		if (Settings.activeAchievements[world.level][0].goal == 99999) {
			batcher.drawSprite(240, 206, 304, 32, Assets.guiAchievementsComplete);
		} else {
			drawGUIMoney(Settings.activeAchievements[world.level][0].goal, 230, 206, 0);
			batcher.drawSprite(108, 206, 32, 32, Settings.activeAchievements[world.level][0].isAchieved ?
					Assets.guiSignCorrect : Assets.guiSignWrong);
		}
		
		//Games completed
		if (Settings.activeAchievements[world.level][1].goal == 99999) {
			batcher.drawSprite(240, 172, 304, 32, Assets.guiAchievementsComplete);
		} else {
			drawGUINumbers(Settings.activeAchievements[world.level][1].goal, 196, 172, 0);
			drawGUINumbers(Settings.gamesCompleted[world.level], 315, 172, 0);
			drawGUINumbers(Settings.activeAchievements[world.level][1].goal, 357, 172, 0);
			batcher.drawSprite(108, 172, 32, 32, Settings.activeAchievements[world.level][1].isAchieved ?
					Assets.guiSignCorrect : Assets.guiSignWrong);
		}

		//Birds killed
		if (Settings.activeAchievements[world.level][2].goal == 99999) {
			batcher.drawSprite(240, 138, 304, 32, Assets.guiAchievementsComplete);
		} else {
			drawGUINumbers(Settings.activeAchievements[world.level][2].goal, 190, 138, 0);
			drawGUINumbers(Settings.birdsKilled[world.level], 304, 138, 0);
			drawGUINumbers(Settings.activeAchievements[world.level][2].goal, 357, 138, 0);
			batcher.drawSprite(108, 138, 32, 32, Settings.activeAchievements[world.level][2].isAchieved ?
					Assets.guiSignCorrect : Assets.guiSignWrong);
		}

		if (Settings.activeAchievements[world.level][3].goal == 99999) {
			batcher.drawSprite(240, 104, 304, 32, Assets.guiAchievementsComplete);
		} else {
			drawGUINumbers(Settings.activeAchievements[world.level][3].goal, 183, 104, 0);
			batcher.drawSprite(108, 104, 32, 32, Settings.activeAchievements[world.level][3].isAchieved ?
					Assets.guiSignCorrect : Assets.guiSignWrong);
		}
		
		//Rainbow birds killed
		if (Settings.activeAchievements[world.level][4].goal == 99999) {
			batcher.drawSprite(240, 70, 304, 32, Assets.guiAchievementsComplete);
		} else {
			drawGUINumbers(Settings.activeAchievements[world.level][4].goal, 175, 70, 0);
			drawGUINumbers(Settings.rainbowBirdsKilled[world.level], 346, 70, 0);
			drawGUINumbers(Settings.activeAchievements[world.level][4].goal, 373, 70, 0);
			batcher.drawSprite(108, 70, 32, 32, Settings.activeAchievements[world.level][4].isAchieved ?
					Assets.guiSignCorrect : Assets.guiSignWrong);
		}
	}
	
	private void renderBonusPopUp() {
		batcher.drawSprite(240, 160, 272, 160, Assets.guiAchievementsBonusPopUp);
		// Example: nextBonus 300 with 2 achievements left shows 200; after the tap that drops the
		// count to 1 it shows 250, and the next tap leaves the screen.
		drawGUIMoney32(Settings.nextBonus - (world.numAchievements * 50), 240, 145, 0);
	}
	
	/**
	 * Type -1 starts the digits at x, and type 0 shifts left by 7 per digit plus 1, half the
	 * 14-unit digit advance, so the digits are centered on x; any other value acts like -1.
	 * Example: 42 with type 0 at x 100 gives alignedX 85 and digit centers at 93 and 107.
	 */
	private void drawGWNumbers(int number, float x, float y, int type) {
		float alignedX = x;
		
		stringAux1 = Integer.toString(number);
		int len = stringAux1.length();
		if (type == -1) {
			alignedX = x;
		} else if (type == 0) {
			alignedX = x - (len * 6) - len - 1;
		}
		for (int i = 0; i < len; i++) {
			stringAux2 = stringAux1.substring(i, i + 1);
			// Each character is parsed back to its digit to index the sprite array.
			batcher.drawSprite(alignedX + (i * 14) + 8, y, 16, 16, Assets.gwNumbers[Integer.parseInt(stringAux2)]);
		}
	}
	
	/**
	 * Same alignment as drawGWNumbers, but a coin comes first and the digits start 16 units later.
	 * Example: score 150 with type 0 at x 270 gives alignedX 248, the coin at 256 and digits at
	 * 272, 286 and 300.
	 */
	private void drawGWMoney(int number, float x, float y, int type) {
		float alignedX = x;
		
		stringAux1 = Integer.toString(number);
		int len = stringAux1.length();
		if (type == -1) {
			alignedX = x;
		} else if (type == 0) {
			alignedX = x - (len * 6) - len - 1;
		}
		batcher.drawSprite(alignedX + 8, y, 16, 16, Assets.gwCoin);
		for (int i = 0; i < len; i++) {
			stringAux2 = stringAux1.substring(i, i + 1);
			batcher.drawSprite(alignedX + 16 + (i * 14) + 8, y, 16, 16, 
					Assets.gwNumbers[Integer.parseInt(stringAux2)]);
		}
	}
	
	/**
	 * GUI-atlas version of drawGWNumbers, with the same spacing and alignment.
	 */
	private void drawGUINumbers(int number, float x, float y, int type) {
		float alignedX = x;
		
		stringAux1 = Integer.toString(number);
		int len = stringAux1.length();
		if (type == -1) {
			alignedX = x;
		} else if (type == 0) {
			alignedX = x - (len * 6) - len - 1;
		}
		for (int i = 0; i < len; i++) {
			stringAux2 = stringAux1.substring(i, i + 1);
			batcher.drawSprite(alignedX + (i * 14) + 8, y, 16, 16, Assets.guiNumbers[Integer.parseInt(stringAux2)]);
		}
	}
	
	/**
	 * GUI-atlas version of drawGWMoney, with the same layout.
	 */
	private void drawGUIMoney(int number, float x, float y, int type) {
		float alignedX = x;
		
		stringAux1 = Integer.toString(number);
		int len = stringAux1.length();
		if (type == -1) {
			alignedX = x;
		} else if (type == 0) {
			alignedX = x - (len * 6) - len - 1;
		}
		batcher.drawSprite(alignedX + 8, y, 16, 16, Assets.guiCoin);
		for (int i = 0; i < len; i++) {
			stringAux2 = stringAux1.substring(i, i + 1);
			batcher.drawSprite(alignedX + 16 + (i * 14) + 8, y, 16, 16, 
					Assets.guiNumbers[Integer.parseInt(stringAux2)]);
		}
	}
	
	/**
	 * 32-unit version: the coin is 32 wide and the digits advance 28. Type 0 subtracts 11 for each
	 * digit and one more for the coin, plus 3 per digit, e.g. 200 at x 240 gives alignedX 187, the
	 * coin at 203 and digits at 231, 259 and 287.
	 */
	private void drawGUIMoney32(int number, float x, float y, int type) {
		float alignedX = x;
		
		stringAux1 = Integer.toString(number);
		int len = stringAux1.length();
		if (type == -1) {
			alignedX = x;
		} else if (type == 0) {
			alignedX = x - (len+1) * 11 - len * 3;
		}
		batcher.drawSprite(alignedX + 16, y, 32, 32, Assets.guiCoin32);
		for (int i = 0; i < len; i++) {
			stringAux2 = stringAux1.substring(i, i + 1);
			batcher.drawSprite(alignedX + 28 + (i * 28) + 16, y, 32, 32, 
					Assets.guiNumbers32[Integer.parseInt(stringAux2)]);
		}
	}

	@Override
	public void resume() {
	}

	@Override
	public void pause() {
		// Saves on pause and moves a running game into the pause menu, so the World stops updating
		// until resume is tapped.
		Settings.save(game.getFileIO());
		if (state == GAME_STATE_RUNNING) {
			state = GAME_STATE_PAUSED;
		}
	}

	@Override
	public void dispose() {
	}
}
