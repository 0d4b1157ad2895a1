/*
 * Drives the game through a Device, which is Main hosted by Robolectric with counted GL calls and
 * taps in world coordinates. After each action the tests check the screens, Settings, the save
 * file, the analytics hits and the framework classes. Each test begins with start, which builds a
 * new device from a save file, runs until the splash gives way to the main menu, then resets Shop
 * from the Settings just loaded. Settings and Assets are static, so each test relies on start
 * loading its own save.
 */
package com.pelrario.huntcraftherobrinearcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.pelrario.framework.FileIO;
import com.pelrario.framework.Input;
import com.pelrario.framework.Music;
import com.pelrario.framework.gl.FPSCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

/**
 * One test for each thing the game does, through Main as the device runs it: touches on the
 * view, frames, and what the player and the save file then see.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	Device device;

	private void start(String qualifiers, byte[] save) throws IOException {
		device = new Device(qualifiers, save);
		// A fifth of a second of frames is enough for the splash to draw once and then hand over
		// to the main menu.
		device.run(0.2f);
		// Shop must be reset after the menu appears, because Assets.load, which runs during the
		// splash, is what builds its items.
		Device.resetShop();
	}

	private void start() throws IOException {
		start("w480dp-h320dp-land", Device.newPlayerSave());
	}

	private Object screen() {
		return device.main.getCurrentScreen();
	}

	/**
	 * From the main menu: PLAY, the level's tile and its PLAY, again when an ad showed first.
	 */
	private GameScreen play(float tileX, float tileY) {
		// Taps PLAY on the menu, then the level tile, then the tile's PLAY. If level select is
		// still current, an interstitial took that tap, so PLAY is tapped again.
		device.tapWorld(240, 118);
		device.tapWorld(tileX, tileY);
		device.tapWorld(240, 155);
		if (screen() instanceof LevelSelectScreen)
			device.tapWorld(240, 155);
		return (GameScreen) screen();
	}

	private void shootUp() {
		// Presses, drags 40 units down and releases lower still. The arrow flies upward, opposite
		// the drag, as the bird test relies on.
		device.touchWorld(MotionEvent.ACTION_DOWN, 240, 100);
		device.touchWorld(MotionEvent.ACTION_MOVE, 240, 60);
		device.touchWorld(MotionEvent.ACTION_UP, 240, 50);
	}

	@Test
	public void startLoadsSettingsShowsSplashThenMenuWithMusic() throws IOException {
		// The first "\n0\n" of a new save is its second line, so this saves money as 123, which
		// the Settings.money assertion confirms.
		byte[] save = new String(Device.newPlayerSave()).replaceFirst("\n0\n", "\n123\n").getBytes();
		device = new Device("w480dp-h320dp-land", save);
		// Still the splash, because setup only created the surface and no frame has been drawn
		// yet.
		assertTrue(screen() instanceof SplashScreen);
		assertEquals(123, Settings.money);
		assertEquals(Assets.RES_480X320, Assets.uses_resolution);
		// The first frame draws the splash, and a later one loads the assets and switches to the
		// menu.
		device.run(0.1f);
		assertTrue(screen() instanceof MainMenuScreen);
		assertTrue(Assets.birdsAmbience.isPlaying() && Assets.birdsAmbience.isLooping());
		assertTrue(device.hits().contains("session start"));
	}

	@Test
	public void mainMenuTogglesSoundAndOpensShopAndLevels() throws IOException {
		start();
		// The bottom-left toggle turns both sound and the ambience off, and a second tap turns
		// both back on.
		device.tapWorld(34, 29);
		assertFalse(Settings.soundEnabled);
		assertFalse(Assets.birdsAmbience.isPlaying());
		device.tapWorld(34, 29);
		assertTrue(Settings.soundEnabled && Assets.birdsAmbience.isPlaying());
		device.tapWorld(240, 66);
		assertTrue(screen() instanceof ShopScreen);
		// 47, 294 is the back button at the top-left, which returns to the menu, where PLAY at
		// 240, 118 opens level select.
		device.tapWorld(47, 294);
		device.tapWorld(240, 118);
		assertTrue(screen() instanceof LevelSelectScreen);
	}

	private MainMenuScreen menuWithRatePopUp() {
		// With controlRatePopUp at 4, going to level select and back makes the menu show the rate
		// popup, which the assertion requires.
		device.main.controlRatePopUp = 4;
		device.tapWorld(240, 118);
		device.tapWorld(47, 294);
		MainMenuScreen menu = (MainMenuScreen) screen();
		assertTrue(menu.isPopUpActive);
		return menu;
	}

	@Test
	public void ratePopUpOpensTheMarketPageOfThisGame() throws IOException {
		start();
		// nextBonus is set so that the save written when rating can be matched, since 1050 becomes
		// its third line.
		Settings.nextBonus = 1050;
		menuWithRatePopUp();
		// Tapping PLAY while the popup shows must not leave the menu.
		device.tapWorld(240, 118);
		assertTrue("the menu is covered", screen() instanceof MainMenuScreen);
		// The popup's rate button starts a VIEW intent for this package's store page and closes
		// the popup.
		device.tapWorld(106, 72);
		Intent intent = shadowOf(device.main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.pelrario.huntcraftherobrinearcher", intent.getDataString());
		assertFalse(((MainMenuScreen) screen()).isPopUpActive);
		assertTrue(device.hits().contains("event RATE rate success 1"));
		// The save written on rating differs from a new player's save: 1050 is third, and the
		// eighth line is false where a new save has true.
		assertTrue(device.saveFile().startsWith("true\n0\n1050\n0\n300\n0\n10\nfalse\n"));
	}

	@Test
	public void rateLaterAsksAgainButNoThanksStops() throws IOException {
		start();
		Settings.nextBonus = 1050;
		menuWithRatePopUp();
		// Later closes the popup but keeps showRatePopUp, so the popup comes back. No thanks
		// clears it, after which the same steps leave the popup shut.
		device.tapWorld(227, 72);
		assertFalse(((MainMenuScreen) screen()).isPopUpActive);
		assertTrue(Settings.showRatePopUp);
		menuWithRatePopUp();
		device.tapWorld(360, 72);
		assertFalse(((MainMenuScreen) screen()).isPopUpActive || Settings.showRatePopUp);
		assertTrue(device.hits().contains("event RATE rate later 0\nevent RATE rate no_thanks 0"));
		device.main.controlRatePopUp = 4;
		device.tapWorld(240, 118);
		device.tapWorld(47, 294);
		assertFalse(((MainMenuScreen) screen()).isPopUpActive);
	}

	@Test
	public void levelSelectChargesPaidLevelsOnlyWhenAffordable() throws IOException {
		start();
		// 199 is one short of level 4's price, since 200 buys it below and leaves 0.
		Settings.money = 199;
		device.tapWorld(240, 118);
		LevelSelectScreen levels = (LevelSelectScreen) screen();
		// drawnRight is cleared and then one frame is drawn, so it holds only this screen's
		// right-most sprite edge, and the money text must end within 480 units.
		device.drawnRight = 0;
		device.frame();
		assertTrue("the money is drawn in view", device.drawnRight <= 480);
		// The level 4 tile opens its popup. Its PLAY then does nothing without enough money, and
		// no ad is tried.
		device.tapWorld(315, 80);
		assertEquals(LevelSelectScreen.POPUP_LEVEL_4, levels.activePopUp);
		device.tapWorld(240, 155);
		assertSame("short of money", levels, screen());
		assertFalse("no ad is used then", device.hits().contains("ADCALL"));
		// Achievements open over the level popup. Back first closes them, then the popup, then
		// level select.
		device.tapWorld(240, 85);
		assertTrue(levels.showAchievements);
		device.tapWorld(47, 294);
		assertFalse(levels.showAchievements);
		assertEquals(LevelSelectScreen.POPUP_LEVEL_4, levels.activePopUp);
		device.tapWorld(47, 294);
		assertEquals(LevelSelectScreen.POPUP_INACTIVE, levels.activePopUp);
		device.tapWorld(47, 294);
		assertTrue(screen() instanceof MainMenuScreen);

		Settings.money = 200;
		// With exactly 200 the level is bought and starts, and money drops to 0.
		GameScreen game = play(315, 80);
		assertTrue(game.world instanceof World4);
		assertEquals(0, Settings.money);
	}

	@Test
	public void interstitialsTakeTurnsAndAMissingAdLetsTheLevelStart() throws IOException {
		start();
		device.tapWorld(240, 118);
		// On the first start of level 1, the PLAY tap shows an ad, and the second tap starts the
		// level. Pause at 21, 21 and quit at 240, 80 then return to the menu.
		device.tapWorld(170, 190);
		device.tapWorld(240, 155);
		assertTrue("the first tap shows an ad", screen() instanceof LevelSelectScreen);
		device.tapWorld(240, 155);
		device.tapWorld(21, 21);
		device.tapWorld(240, 80);
		// With the next ad marked as not loaded, PLAY starts the level at once. The hits show the
		// earlier ad's show hit before this ad's failure hit.
		device.main.isAdMobInterstitialLoaded = false;
		device.tapWorld(240, 118);
		device.tapWorld(170, 190);
		device.tapWorld(240, 155);
		assertTrue(screen() instanceof GameScreen);
		String hits = device.hits();
		assertTrue(hits.indexOf("CB_SHOW") < hits.indexOf("ADMOB_FAILED"));
	}

	@Test
	public void aBirdHitByAnArrowFallsAndPaysOnTheGround() throws IOException {
		start();
		GameScreen game = play(170, 190);
		// About a second lets birds appear, and the loop keeps the last one still flying.
		device.run(1.05f);
		Bird bird = null;
		for (Bird b : game.world.birds)
			if (b.state == Bird.BIRD_STATE_FLYING)
				bird = b;
		// The bird is parked in the arrow's path. updateBounds is needed because bounds follow
		// position only through it, and hits are tested on bounds.
		bird.position.set(240, 200);
		bird.velocity.set(0, 0);
		bird.updateBounds();
		shootUp();
		device.run(2);
		// Two seconds let the bird fall and land. Its value goes to the score and to money, which
		// a new save starts at 0.
		assertEquals(bird.value, Settings.money);
		assertEquals(bird.value, game.world.score);
		assertEquals(1, game.world.birdsKilled[bird.color]);
		assertEquals(1, Settings.birdsKilled[0]);
	}

	@Test
	public void gameOverReportsAndSavesThenStepsThroughPopUpsToTheMenu() throws IOException {
		start();
		// With one arrow, the game is still running 1.5 s after the shot and is over 3 s later.
		Settings.numArrows = 1;
		// Nine completed games make this one the tenth, which the save's fifteenth line then holds
		// as 10.
		Settings.gamesCompleted[0] = 9;
		GameScreen game = play(170, 190);
		shootUp();
		device.run(1.5f);
		assertEquals(GameScreen.GAME_STATE_RUNNING, game.state);
		device.run(3);
		assertEquals(GameScreen.GAME_STATE_OVER, game.state);
		String hits = device.hits();
		assertTrue(hits.contains("event LEVEL1 completed score " + game.world.score));
		assertTrue(hits.contains("event LEVEL1 completed bonus 100"));
		assertTrue(hits.contains("event LEVEL1 completed playingTime 2"));
		assertEquals("the tenth game is saved", "10", device.saveFile().split("\n")[14]);
		assertEquals("the tenth game pays the bonus", 50 + game.world.score, Settings.money);

		// Each tap on the game-over screen moves to the next popup, first achievements and then
		// bonus, and the third tap returns to the menu.
		device.tapWorld(240, 160);
		assertEquals(GameScreen.GAME_POPUP_ACHIEVEMENTS, game.showPopUp);
		device.tapWorld(240, 160);
		assertEquals(GameScreen.GAME_POPUP_BONUS, game.showPopUp);
		device.tapWorld(240, 160);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void pauseMenuResumesShowsAchievementsTogglesSoundAndLeaves() throws IOException {
		start();
		GameScreen game = play(170, 190);
		// Pause is at the top-left. The pause menu's achievements button is at height 180, sound
		// at 130, resume at 230 and quit at 80.
		device.tapWorld(21, 21);
		assertEquals(GameScreen.GAME_STATE_PAUSED, game.state);
		device.tapWorld(240, 180);
		assertTrue(game.isAchievementsPopupActive);
		device.tapWorld(240, 230);
		assertFalse("any tap closes it", game.isAchievementsPopupActive);
		assertEquals(GameScreen.GAME_STATE_PAUSED, game.state);
		device.tapWorld(240, 130);
		assertFalse(Settings.soundEnabled || Assets.birdsAmbience.isPlaying());
		device.tapWorld(240, 230);
		assertEquals(GameScreen.GAME_STATE_RUNNING, game.state);
		device.tapWorld(21, 21);
		device.tapWorld(240, 80);
		assertTrue(screen() instanceof MainMenuScreen);
	}

	@Test
	public void shopBuysWhatMoneyAffordsAndSavesOnBack() throws IOException {
		start();
		// 250 buys the 200-money temporary sight and leaves 50, which is then too little for
		// temp5Arrows.
		Settings.money = 250;
		device.tapWorld(240, 66);
		ShopScreen shop = (ShopScreen) screen();
		device.tapWorld(80, 110);
		assertTrue(shop.isPopupActive);
		// 163, 44 confirms a purchase and 291, 44 cancels it, and an owned item opens no popup.
		device.tapWorld(163, 44);
		assertFalse(shop.isPopupActive);
		assertTrue(Shop.tempSight.haveItem);
		assertEquals(50, Settings.money);
		device.tapWorld(80, 110);
		assertFalse("owned", shop.isPopupActive);
		device.tapWorld(186, 110);
		device.tapWorld(163, 44);
		assertTrue("short of money", shop.isPopupActive && !Shop.temp5Arrows.haveItem);
		device.tapWorld(291, 44);
		assertFalse(shop.isPopupActive);
		// 240, 209 switches shop pages, and on the new page the same slot holds the first bow
		// upgrade.
		device.tapWorld(240, 209);
		device.tapWorld(80, 110);
		assertSame(Shop.bowUpgrade[0], shop.selectedItem);
		device.tapWorld(291, 44);
		device.tapWorld(47, 294);
		assertTrue(screen() instanceof MainMenuScreen);
		assertTrue(device.hits().contains("event SHOP boughtItem tempSight 200"));
		// The saved money is 50, and the ninth line turns true where a new save has its first
		// false.
		assertTrue(device.saveFile().startsWith("true\n50\n50\n0\n300\n0\n10\ntrue\ntrue\nfalse\n"));
	}

	@Test
	public void boughtEffectsChangeTheGameAndOnlyPermanentOnesStay() throws IOException {
		start();
		// Owning these items and saving makes the next level apply them. Afterwards the temporary
		// sight, arrows and luck are used up, while tempClock and defClock stay owned.
		Shop.tempSight.haveItem = Shop.temp5Arrows.haveItem = Shop.tempLuck.haveItem = Shop.tempClock.haveItem = Shop.defClock.haveItem = true;
		Settings.save(device.main.getFileIO());
		World world = play(170, 190).world;
		assertTrue(world.isSightOn);
		assertEquals(15, world.numArrows);
		for (Bird bird : world.birds) {
			assertEquals(bird instanceof GreenBird ? 20 : bird instanceof RedBird ? 40 : 2000, bird.value);
			assertEquals(bird instanceof GreenBird ? 75 : bird instanceof RedBird ? 100 : 150, bird.speed, 0);
		}
		assertFalse(Shop.tempSight.haveItem || Shop.temp5Arrows.haveItem || Shop.tempLuck.haveItem);
		assertTrue(Shop.tempClock.haveItem && Shop.defClock.haveItem);
	}

	@Test
	public void invitingFriendsPaysOnceThenWaits() throws IOException {
		start();
		device.tapWorld(240, 66);
		ShopScreen shop = (ShopScreen) screen();
		// 384, 209 goes to the coins page, where confirming pays 5000 once. After that,
		// shareAllowed is false and the same tile opens nothing.
		device.tapWorld(384, 209);
		device.tapWorld(240, 107);
		assertSame(Shop.coins, shop.selectedItem);
		device.tapWorld(163, 44);
		assertFalse(shop.isPopupActive);
		assertEquals(5000, Settings.money);
		assertTrue(device.saveFile().startsWith("true\n5000\n"));
		// The save's last three lines change from 0, -1 and true to 1, the day shared and false.
		assertTrue(device.saveFile().endsWith("\n1\n" + Settings.dayShared + "\nfalse\n"));
		assertFalse(Settings.shareAllowed);
		device.tapWorld(240, 107);
		assertFalse(shop.isPopupActive);
	}

	@Test
	public void everySettingSurvivesAStartAndAPause() throws IOException {
		String save = new String(Device.newPlayerSave());
		// Each pass turns the next "\n0\n" into 2, 3, 4, 5 or 6 and the next false into true, so
		// many fields differ from the defaults. Pausing writes the save, which must then match
		// byte for byte.
		for (int i = 0; i < 5; i++)
			save = save.replaceFirst("\n0\n", "\n" + (i + 2) + "\n").replaceFirst("false", "true");
		start("w480dp-h320dp-land", save.getBytes());
		device.pause();
		assertEquals(save, device.saveFile());
	}

	@Test
	public void lifecyclePausesTheGameReloadsTexturesAndDisposesOnDestroy() throws IOException {
		start();
		GameScreen game = play(170, 190);
		// Pausing the activity pauses the game, stops the ambience, sends the screen hit and
		// writes the save.
		device.pause();
		assertEquals(GameScreen.GAME_STATE_PAUSED, game.state);
		assertFalse(Assets.birdsAmbience.isPlaying());
		assertTrue(device.hits().contains("screen GameScreen_Level1"));
		assertTrue(device.saveFile().endsWith("\n0\n-1\ntrue\n"));
		// The new surface starts a new count of GL calls, and the resumed screen reloads every
		// texture on it: 10 names are generated, and after one frame the same GameScreen is still
		// current. Destroying the activity deletes the same 10.
		device.resume();
		assertEquals(10, (int) device.glCalls.get("glGenTextures"));
		device.frame();
		assertSame(game, screen());
		device.controller.pause().stop().destroy();
		assertEquals(10, (int) device.glCalls.get("glDeleteTextures"));
	}

	@Test
	public void bigScreensLoadTheirOwnArtAndTouchTheSameWorld() throws IOException {
		// An 800x480 dp screen loads the 800x480 art, but taps are still given in the 480x320
		// world, because Device scales them to pixels and Camera2D maps them back.
		start("w800dp-h480dp-land", Device.newPlayerSave());
		assertEquals(800, device.view.getWidth());
		assertEquals(Assets.RES_800X480, Assets.uses_resolution);
		device.tapWorld(240, 118);
		assertTrue(screen() instanceof LevelSelectScreen);
	}

	@Test
	public void frameworkTypesWorkThroughTheirAndroidImplementations() throws Exception {
		start();
		FileIO files = device.main.getFileIO();
		// writeFile and readFile round-trip one byte. The asset's first byte is 0x89, the first
		// byte of every PNG signature, and a missing private file throws IOException.
		try (OutputStream out = files.writeFile("notes")) {
			out.write(7);
		}
		assertEquals(7, files.readFile("notes").read());
		assertEquals(0x89, files.readAsset("atlasSplashScreen480x320.png").read());
		try {
			files.readFile("missing");
			fail();
		} catch (IOException e) {
		}

		Music music = device.main.getAudio().newMusic("piano123.ogg");
		// After stop, isStopped stays true until play prepares the music again.
		music.play();
		music.stop();
		assertTrue(music.isStopped() && !music.isPlaying());
		music.play();
		assertTrue(music.isPlaying() && !music.isStopped());
		music.dispose();
		device.main.getAudio().newSound("click.ogg").play(1);

		// Pending key events are drained first, so the list read next holds only this key.
		device.main.getInput().getKeyEvents();
		device.view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		List<Input.KeyEvent> keys = device.main.getInput().getKeyEvents();
		assertEquals(KeyEvent.KEYCODE_VOLUME_UP, keys.get(0).keyCode);
		// A move becomes TOUCH_DRAGGED with the view pixels kept as given, and reading the events
		// empties the list.
		device.view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 40, 0));
		Input.TouchEvent touch = device.main.getInput().getTouchEvents().get(0);
		assertEquals(Input.TouchEvent.TOUCH_DRAGGED, touch.type);
		assertEquals(40, touch.y);
		assertTrue(device.main.getInput().getTouchEvents().isEmpty());

		// Mode 0 wraps, so 0.55 s lands on the first blue bird frame. Mode 1 clamps, so 0.3 s and
		// 9 s give the same last bow frame, while 0 and 0.15 s give different frames.
		assertSame(Assets.gwBlueBirdFrames[0], Assets.gwBirdsAnimation[3].getKeyFrame(0.55f, 0));
		assertNotEquals(Assets.gwBowAnimation[0].getKeyFrame(0.15f, 1), Assets.gwBowAnimation[0].getKeyFrame(0, 1));
		assertSame(Assets.gwBowAnimation[0].getKeyFrame(0.3f, 1), Assets.gwBowAnimation[0].getKeyFrame(9, 1));

		FPSCounter fps = new FPSCounter();
		assertEquals(0, fps.logFrame());
		Thread.sleep(1001);
		assertEquals(2, fps.logFrame());
	}
}
