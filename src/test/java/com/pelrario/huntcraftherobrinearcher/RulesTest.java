/*
 * Checks the game's static rules directly, without an activity. Settings, Shop and the
 * achievements are static state, so before each test Settings is reloaded from a new player's save
 * and the shop is reset. File access goes through an in-memory FileIO whose map acts as the save
 * store across save and load calls. Worlds get a listener that ignores every event, so World,
 * Bird, Arrow and Bow can be driven with plain update and touch calls.
 */
package com.pelrario.huntcraftherobrinearcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;

import com.pelrario.framework.FileIO;
import com.pelrario.framework.gl.Camera2D;
import com.pelrario.framework.gl.TextureRegion;
import com.pelrario.framework.impl.GLGraphics;
import com.pelrario.framework.math.Vector2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game's rules without the activity: the settings file and the share day, achievements and
 * their bonus, the shop, birds and arrows in a world, the bow's aim and the camera's touch mapping.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	/**
	 * File contents by name; it outlives individual calls, so a save followed by a load within one
	 * test reads back the same bytes.
	 */
	final Map<String, byte[]> stored = new HashMap<String, byte[]>();
	final FileIO files = new FileIO() {
		@Override
		public InputStream readAsset(String fileName) throws FileNotFoundException {
			// No assets exist here, so any asset read fails.
			throw new FileNotFoundException(fileName);
		}

		@Override
		public InputStream readFile(String fileName) throws FileNotFoundException {
			byte[] bytes = stored.get(fileName);
			if (bytes == null)
				throw new FileNotFoundException(fileName);
			return new ByteArrayInputStream(bytes);
		}

		@Override
		public OutputStream writeFile(final String fileName) {
			return new ByteArrayOutputStream() {
				@Override
				public void close() {
					// Bytes reach the map only on close, so a writer that is never closed leaves
					// the previous contents in place.
					stored.put(fileName, toByteArray());
				}
			};
		}
	};
	/**
	 * Day of the month when the test object is built; the share-day cases are written relative to
	 * it.
	 */
	final int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

	@Before
	public void newPlayer() {
		// Each test starts from a new player's save, so values set by an earlier test do not carry
		// over.
		load(new String(Device.newPlayerSave()));
		// Shop's items read these regions when first touched; only the activity loads them.
		if (Assets.shopItemBowUpgrade == null)
			Assets.shopItemBowUpgrade = new TextureRegion[5];
		Device.resetShop();
	}

	private void load(String save) {
		stored.put(Settings.file, save.getBytes());
		Settings.load(files);
	}

	private static World world(int numArrows) {
		World world = new World1(numArrows);
		// The proxy answers every listener call with null, so world events like sounds do nothing.
		world.listener = (World.WorldListener) Proxy.newProxyInstance(World.WorldListener.class.getClassLoader(),
				new Class<?>[] { World.WorldListener.class }, (proxy, method, args) -> null);
		return world;
	}

	private static int flying(World world) {
		int flying = 0;
		for (Bird bird : world.birds)
			if (bird.state == Bird.BIRD_STATE_FLYING)
				flying++;
		return flying;
	}

	/**
	 * Makes bird fall with an arrow that hit it at x, y.
	 */
	private static void drop(Bird bird, float x, float y) {
		// The arrow sits at the bird's point already marked hit, matching the state a real hit
		// leaves before fall.
		Arrow arrow = new Arrow(x, y);
		arrow.state = Arrow.ARROW_STATE_HIT;
		bird.position.set(x, y);
		bird.fall(arrow);
	}

	/**
	 * Sends a shot arrow off the top of the screen and lets the world see it.
	 */
	private static void leaveScreen(World world, Arrow arrow) {
		// y 400 is above the 320-high world, so the next update sees the arrow as off screen;
		// updateBounds makes the bounds follow the new position.
		arrow.position.set(240, 400);
		arrow.updateBounds();
		world.update(0.01f);
	}

	@Test
	public void settingsRoundTripAndShortOrBrokenFileStopsReading() {
		Settings.soundEnabled = false;
		Settings.money = 1234;
		Settings.nextBonus = 250;
		Settings.bowLevel = 3;
		Settings.arrowSpeed = 450;
		Settings.arrowLevel = 2;
		Settings.numArrows = 14;
		Settings.showRatePopUp = false;
		// save takes the item flags from the shop
		Item[] items = { Shop.tempSight, Shop.temp5Arrows, Shop.tempLuck, Shop.tempClock, Shop.defLuck, Shop.defClock };
		boolean[] owned = { true, false, true, true, false, true };
		for (int i = 0; i < items.length; i++)
			items[i].haveItem = owned[i];
		for (int level = 0; level < 4; level++) {
			Settings.gamesCompleted[level] = level + 1;
			Settings.birdsKilled[level] = level + 10;
			Settings.rainbowBirdsKilled[level] = level + 20;
		}
		Achievement[] achieved = { Settings.achievementScore[0][0], Settings.achievementComplete[1][2],
				Settings.achievementKills[2][4], Settings.achievementKillsInRow[3][1], Settings.achievementKillRainbowBird[3][5] };
		for (Achievement achievement : achieved)
			achievement.isAchieved = true;
		Settings.nextScreenshot = 2;
		Settings.dayShared = today;
		Settings.shareAllowed = false;
		// The save goes through writeFile, so its closed bytes are what the map holds next.
		Settings.save(files);
		String saved = new String(stored.get(Settings.file));

		// Loading a new player first proves that the later values come from the saved text and
		// were not left over in memory.
		load(new String(Device.newPlayerSave()));
		assertEquals(0, Settings.money);
		assertFalse(Settings.achievementScore[0][0].isAchieved);
		load(saved);
		assertFalse(Settings.soundEnabled);
		assertEquals(1234, Settings.money);
		assertEquals(250, Settings.nextBonus);
		assertEquals(3, Settings.bowLevel);
		assertEquals(450, Settings.arrowSpeed);
		assertEquals(2, Settings.arrowLevel);
		assertEquals(14, Settings.numArrows);
		assertFalse(Settings.showRatePopUp);
		assertArrayEquals(owned, new boolean[] { Settings.tempSight, Settings.temp5Arrows, Settings.tempLuck,
				Settings.tempClock, Settings.defLuck, Settings.defClock });
		assertArrayEquals(new int[] { 1, 2, 3, 4 }, Settings.gamesCompleted);
		assertArrayEquals(new int[] { 10, 11, 12, 13 }, Settings.birdsKilled);
		assertArrayEquals(new int[] { 20, 21, 22, 23 }, Settings.rainbowBirdsKilled);
		int count = 0;
		for (Achievement[][] category : new Achievement[][][] { Settings.achievementScore, Settings.achievementComplete,
				Settings.achievementKills, Settings.achievementKillsInRow, Settings.achievementKillRainbowBird })
			for (Achievement[] level : category)
				for (Achievement achievement : level)
					if (achievement.isAchieved)
						count++;
		assertEquals(achieved.length, count);
		for (Achievement achievement : achieved)
			assertTrue(achievement.isAchieved);
		// a full load moves the active tier past the achieved one
		assertSame(Settings.achievementScore[0][1], Settings.activeAchievements[0][0]);
		assertEquals(2, Settings.nextScreenshot);
		assertEquals(today, Settings.dayShared);
		assertFalse(Settings.shareAllowed);

		// three lines: the rest keeps its values
		load("true\n7\n99\n");
		assertTrue(Settings.soundEnabled);
		assertEquals(7, Settings.money);
		assertEquals(99, Settings.nextBonus);
		assertEquals(3, Settings.bowLevel);
		assertEquals(14, Settings.numArrows);
		assertEquals(4, Settings.gamesCompleted[3]);
		assertEquals(2, Settings.nextScreenshot);
		// a broken line stops reading, even with good lines after it
		load("false\n8\nx\n0\n300\n");
		assertFalse(Settings.soundEnabled);
		assertEquals(8, Settings.money);
		assertEquals(99, Settings.nextBonus);
		assertEquals(3, Settings.bowLevel);
		assertEquals(450, Settings.arrowSpeed);
	}

	@Test
	public void shareUnlocksAfterTwoDaysOrAMonthChangeAndRewardLocksIt() {
		String save = new String(Device.newPlayerSave());
		// Removes the last two lines, dayShared and shareAllowed, so each case can append its own
		// share day.
		String head = save.substring(0, save.length() - "-1\ntrue\n".length());
		// {days before today, unlocks}: load only subtracts days of the month, so these hold on any date
		int[][] cases = { { 0, 0 }, { 2, 0 }, { 3, 1 }, { -1, 1 } };
		for (int[] c : cases) {
			// When unlocked, dayShared is expected to go back to -1; when locked, it keeps the
			// loaded day.
			load(head + (today - c[0]) + "\nfalse\n");
			assertEquals("shared " + c[0] + " days ago", c[1] == 1, Settings.shareAllowed);
			assertEquals(c[1] == 1 ? -1 : today - c[0], Settings.dayShared);
		}

		Settings.money = 100;
		Settings.nextScreenshot = 2;
		Settings.rewardFBShare(files);
		// Each reward adds 5000 and advances nextScreenshot; the second reward takes it from 3
		// back to 0.
		assertEquals(5100, Settings.money);
		assertEquals(3, Settings.nextScreenshot);
		assertFalse(Settings.shareAllowed);
		assertEquals(today, Settings.dayShared);
		Settings.rewardFBShare(files);
		assertEquals(10100, Settings.money);
		assertEquals(0, Settings.nextScreenshot);
		// the reward is saved
		Settings.money = 0;
		// Reloading from the map after money was zeroed shows that rewardFBShare wrote the file.
		Settings.load(files);
		assertEquals(10100, Settings.money);
	}

	@Test
	public void achievementsPayGrowingBonusTierByTierButNeverTheLast() {
		// 49 is below tier 0's goal, so nothing is paid.
		assertFalse(Settings.checkIfAchievedScore(0, 49));
		assertEquals(0, Settings.money);
		// 150 passes tiers 0 and 1, but only the active tier 0 is achieved
		assertTrue(Settings.checkIfAchievedScore(0, 150));
		assertTrue(Settings.achievementScore[0][0].isAchieved);
		assertFalse(Settings.achievementScore[0][1].isAchieved);
		// The first payout is 50 and the next bonus grows to 100; a second check on the same tier
		// pays nothing.
		assertEquals(50, Settings.money);
		assertEquals(100, Settings.nextBonus);
		assertFalse(Settings.checkIfAchievedScore(0, 150));
		assertEquals(50, Settings.money);

		// After the update, tier 1 with goal 100 is active; 150 pays the grown bonus of 100 for a
		// total of 150, and nextBonus moves to 150.
		Settings.updateActiveAchievements();
		assertSame(Settings.achievementScore[0][1], Settings.activeAchievements[0][0]);
		assertEquals(100, Settings.activeAchievements[0][0].goal);
		assertSame(Settings.achievementScore[1][0], Settings.activeAchievements[1][0]);
		assertTrue(Settings.checkIfAchievedScore(0, 150));
		assertEquals(150, Settings.money);
		assertEquals(150, Settings.nextBonus);

		// With tiers 0 to 4 of level 2 done, the active tier is 5 with goal 99999, and even
		// Integer.MAX_VALUE does not achieve or pay it.
		for (int tier = 0; tier < 5; tier++)
			Settings.achievementScore[2][tier].isAchieved = true;
		Settings.updateActiveAchievements();
		assertEquals(99999, Settings.activeAchievements[2][0].goal);
		assertFalse(Settings.checkIfAchievedScore(2, Integer.MAX_VALUE));
		assertFalse(Settings.achievementScore[2][5].isAchieved);
		assertEquals(150, Settings.money);
	}

	@Test
	public void shopBuysItemsResetsTempOnesAndCapsUpgradesAtFive() {
		Settings.money = 100000;
		// tempSight costs 200; tempClock and defLuck together cost 26000.
		Shop.buy(Shop.tempSight);
		assertTrue(Shop.tempSight.haveItem);
		assertEquals(99800, Settings.money);
		Shop.buy(Shop.tempClock);
		Shop.buy(Shop.defLuck);
		assertEquals(73800, Settings.money);
		assertTrue(Shop.defLuck.haveItem);
		// Buying defLuck also marks tempLuck as owned, and the reset below leaves tempLuck owned.
		assertTrue(Shop.tempLuck.haveItem);
		Shop.resetTempItems();
		assertFalse(Shop.tempSight.haveItem);
		assertFalse(Shop.tempClock.haveItem);
		assertTrue(Shop.tempLuck.haveItem);

		Settings.money = 0;
		Shop.buy(Shop.bowUpgrade[0]);
		// Buying does not check money, so the balance goes negative: 0 - 5000.
		assertEquals(-5000, Settings.money);
		for (int i = 1; i < 5; i++)
			Shop.buy(Shop.bowUpgrade[Settings.bowLevel]);
		assertEquals(5, Settings.bowLevel);
		assertEquals(550, Settings.arrowSpeed);
		// At level 5 a further bow upgrade changes nothing, and arrowSpeed stays 550.
		Shop.buy(Shop.bowUpgrade[5]);
		assertEquals(5, Settings.bowLevel);
		assertEquals(550, Settings.arrowSpeed);

		// Six buys from level 0: the first five reach level 5 and 20 arrows, and the sixth has no
		// effect.
		for (int i = 0; i < 6; i++)
			Shop.buy(Shop.arrowUpgrade[Settings.arrowLevel]);
		assertEquals(5, Settings.arrowLevel);
		assertEquals(20, Settings.numArrows);
	}

	@Test
	public void worldReleasesBirdsPaysLandingsAndEndsAfterLastArrow() {
		World world = world(10);
		// No bird is flying after 0.5 s; one is flying after 1.1 s in total.
		world.update(0.5f);
		assertEquals(0, flying(world));
		world.update(0.6f);
		assertEquals(1, flying(world));

		List<Bird> green = new ArrayList<Bird>();
		for (Bird bird : world.birds)
			if (bird.color == Bird.BIRD_COLOR_GREEN)
				green.add(bird);
		Bird landing = green.get(0), drowning = green.get(1);
		// over World1's ground (x 120..360, y 0..50) and over its left water, clear of the ground
		drop(landing, 240, 40);
		drop(drowning, 60, 12);
		world.update(0.01f);
		assertEquals(Bird.BIRD_STATE_FALLEN, landing.state);
		assertEquals(Arrow.ARROW_STATE_DISABLED, landing.arrow.state);
		assertEquals(Bird.BIRD_STATE_DISABLED, drowning.state);
		// Only the landed bird pays; the drowned one adds nothing to money or score.
		assertEquals(landing.value, Settings.money);
		assertEquals(landing.value, world.score);
		assertEquals(1, world.birdsKilled[Bird.BIRD_COLOR_GREEN]);

		world = world(2);
		// a release without a drag does not shoot
		world.touchDown(new Vector2(240, 100));
		world.touchUp(new Vector2(240, 100));
		assertEquals(2, world.numArrows);
		// Each drag from 240,100 to 200,60 followed by a release shoots one arrow.
		for (int shot = 0; shot < 2; shot++) {
			world.touchDown(new Vector2(240, 100));
			world.touchDragged(new Vector2(200, 60));
			world.touchUp(new Vector2(200, 60));
		}
		assertEquals(0, world.numArrows);
		// An arrow that leaves the screen resets the kill streak, and the world keeps running
		// while another arrow is still in flight.
		world.killsInARow = 2;
		leaveScreen(world, world.arrows.get(0));
		assertEquals(0, world.killsInARow);
		assertEquals(World.WORLD_STATE_RUNNING, world.state);
		leaveScreen(world, world.arrows.get(1));
		// With no arrows left and the last one off screen, the game ends.
		assertEquals(World.WORLD_STATE_GAME_OVER, world.state);
	}

	@Test
	public void bowAimsFromReleaseToPressAndArrowFallsOnlyAfterHit() {
		Bow bow = new Bow();
		// The aim runs from the drag point toward the press: (240 - 200, 100 - 60) = (40, 40),
		// which is 45 degrees.
		bow.trigger(new Vector2(240, 100));
		bow.aim(new Vector2(200, 60));
		assertEquals(Bow.BOW_STATE_AIMING, bow.state);
		assertEquals(45, bow.angle, 0.001f);
		Arrow arrow = new Arrow(240, 79);
		bow.shoot(new Vector2(200, 60), arrow);
		assertEquals(45, bow.angle, 0.001f);
		assertEquals(Arrow.ARROW_STATE_SHOT, arrow.state);
		// At 45 degrees each velocity component is sqrt(0.5) times arrowSpeed.
		float speed = (float) Math.sqrt(0.5) * Settings.arrowSpeed;
		assertEquals(speed, arrow.velocity.x, 0.01f);
		assertEquals(speed, arrow.velocity.y, 0.01f);

		// Before a hit there is no gravity: vertical velocity is unchanged and the position moves
		// by velocity times 0.5.
		arrow.update(0.5f);
		assertEquals(speed, arrow.velocity.y, 0.01f);
		assertEquals(240 + speed / 2, arrow.position.x, 0.01f);
		assertEquals(79 + speed / 2, arrow.position.y, 0.01f);

		Settings.bowLevel = 5;
		float x = arrow.position.x, y = arrow.position.y;
		arrow.hit();
		// slowed by 3 + 5 * 0.2 = 4, then half a second of gravity
		arrow.update(0.5f);
		assertEquals(speed / 4, arrow.velocity.x, 0.01f);
		assertEquals(speed / 4 - 150, arrow.velocity.y, 0.01f);
		assertEquals(x + speed / 8, arrow.position.x, 0.01f);
		assertEquals(y + (speed / 4 - 150) / 2, arrow.position.y, 0.01f);

		// Angles run counterclockwise from 0 to 360, so (1, -1) gives 315, not -45.
		assertEquals(315, new Vector2(1, -1).angle(), 0.001f);
	}

	@Test
	public void cameraMapsViewPixelsToWorldOnBothScreenSizes() {
		for (int[] size : new int[][] { { 480, 320 }, { 800, 480 } }) {
			GLSurfaceView view = new GLSurfaceView(RuntimeEnvironment.getApplication());
			view.layout(0, 0, size[0], size[1]);
			Camera2D camera = new Camera2D(new GLGraphics(view), 480, 320);
			// Pixel y points down and world y points up: bottom-left (0, height) maps to (0, 0),
			// top-right to (480, 320) and the centre to (240, 160); on 800x480 each pixel is 0.6
			// world units.
			float[][] pixelToWorld = { { 0, size[1], 0, 0 }, { size[0], 0, 480, 320 }, { size[0] / 2, size[1] / 2, 240, 160 } };
			for (float[] p : pixelToWorld) {
				Vector2 touch = new Vector2(p[0], p[1]);
				// touchToWorld rewrites the vector in place, so the same object is checked
				// afterwards.
				camera.touchToWorld(touch);
				String at = size[0] + "x" + size[1] + " pixel " + p[0] + "," + p[1];
				assertEquals(at, p[2], touch.x, 0.001f);
				assertEquals(at, p[3], touch.y, 0.001f);
			}
		}
	}
}
