/*
 * Holds the game's persistent state as static fields and saves it to one file as lines of text.
 * The fields cover sound, money, bow and arrow upgrades, shop ownership, the share cooldown and
 * per-level achievement progress. load and save must read and write the same fields in the same
 * order, since the file has no keys. Before writing, save pulls ownership flags from Shop's items.
 * For each of four levels, achievement progress moves in two steps: a checkIfAchieved method marks
 * the active tier, then updateActiveAchievements moves each category on to its next unachieved
 * tier.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.FileIO;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Calendar;

public class Settings {
	
	// Save data
	public static final String file = ".huntcraft";
	
	public static boolean soundEnabled = true;
	
	// Main game data
	public static int money = 0;
	public static int nextBonus = 50;
	public static int numArrows = 10;
	/**
	 * Starts at 300 and rises by 50 per bow upgrade, so it tops out at 550 after five.
	 */
	public static int arrowSpeed = 300;
	public static boolean showRatePopUp = true;
	
	// Shop items
	public static boolean tempSight = false;
	/**
	 * Together with tempSight, these flags are refreshed from the Shop items by update() just
	 * before each save, and set by load. Shop's items receive the value these fields hold when
	 * Shop is first initialized.
	 */
	public static boolean temp5Arrows = false;
	public static boolean tempLuck = false;
	public static boolean tempClock = false;
	public static boolean defLuck = false;
	public static boolean defClock = false;
	
	// Permanent shop items
	public static int bowLevel = 0;
	/**
	 * Both levels run from 0 to 5; the upgrade methods stop at 5.
	 */
	public static int arrowLevel = 0;
	
	// Facebook share
	public static int nextScreenshot = 0;
	public static boolean shareAllowed = true;
	/**
	 * -1 means no share is on record. Otherwise it holds a day of the month, used by load to end
	 * the share cooldown.
	 */
	public static int dayShared = -1;
	
	// Achievements
	public static Achievement[][] achievementScore = {{new Achievement(50), new Achievement(100), new Achievement(200), new Achievement(300), new Achievement(400), new Achievement(99999)}, {new Achievement(100), new Achievement(200), new Achievement(400), new Achievement(600), new Achievement(800), new Achievement(99999)}, {new Achievement(200), new Achievement(400), new Achievement(800), new Achievement(1200), new Achievement(1600), new Achievement(99999)}, {new Achievement(400), new Achievement(800), new Achievement(1600), new Achievement(2400), new Achievement(3200), new Achievement(99999)}};
	/**
	 * Like achievementScore, each table is indexed [level 0-3][tier 0-5]. Goals rise by tier, and
	 * tier 5 uses a goal of 99999, which the check methods treat as "no further achievement".
	 */
	public static Achievement[][] achievementComplete = {{new Achievement(10), new Achievement(30), new Achievement(50), new Achievement(70), new Achievement(90), new Achievement(99999)}, {new Achievement(10), new Achievement(30), new Achievement(50), new Achievement(70), new Achievement(90), new Achievement(99999)}, {new Achievement(10), new Achievement(30), new Achievement(50), new Achievement(70), new Achievement(90), new Achievement(99999)}, {new Achievement(10), new Achievement(30), new Achievement(50), new Achievement(70), new Achievement(90), new Achievement(99999)}};
	public static Achievement[][] achievementKills = {{new Achievement(20), new Achievement(50), new Achievement(100), new Achievement(200), new Achievement(300), new Achievement(99999)}, {new Achievement(20), new Achievement(50), new Achievement(100), new Achievement(200), new Achievement(300), new Achievement(99999)}, {new Achievement(20), new Achievement(50), new Achievement(100), new Achievement(200), new Achievement(300), new Achievement(99999)}, {new Achievement(20), new Achievement(50), new Achievement(100), new Achievement(200), new Achievement(300), new Achievement(99999)}};
	public static Achievement[][] achievementKillsInRow = {{new Achievement(5), new Achievement(10), new Achievement(15), new Achievement(20), new Achievement(25), new Achievement(99999)}, {new Achievement(5), new Achievement(10), new Achievement(15), new Achievement(20), new Achievement(25), new Achievement(99999)}, {new Achievement(5), new Achievement(10), new Achievement(15), new Achievement(20), new Achievement(25), new Achievement(99999)}, {new Achievement(5), new Achievement(10), new Achievement(15), new Achievement(20), new Achievement(25), new Achievement(99999)}};
	public static Achievement[][] achievementKillRainbowBird = {{new Achievement(1), new Achievement(2), new Achievement(3), new Achievement(4), new Achievement(5), new Achievement(99999)}, {new Achievement(1), new Achievement(2), new Achievement(3), new Achievement(4), new Achievement(5), new Achievement(99999)}, {new Achievement(1), new Achievement(2), new Achievement(3), new Achievement(4), new Achievement(5), new Achievement(99999)}, {new Achievement(1), new Achievement(2), new Achievement(3), new Achievement(4), new Achievement(5), new Achievement(99999)}};
	/**
	 * Columns are 0 score, 1 games completed, 2 kills, 3 kills in a row, 4 rainbow birds. Each
	 * starts at tier 0 and holds the same objects as the tables, so marking an active entry also
	 * marks it in its table.
	 */
	public static Achievement[][] activeAchievements = {
		{achievementScore[0][0], achievementComplete[0][0], achievementKills[0][0], achievementKillsInRow[0][0], achievementKillRainbowBird[0][0]}, 
		{achievementScore[1][0], achievementComplete[1][0], achievementKills[1][0], achievementKillsInRow[1][0], achievementKillRainbowBird[1][0]}, 
		{achievementScore[2][0], achievementComplete[2][0], achievementKills[2][0], achievementKillsInRow[2][0], achievementKillRainbowBird[2][0]}, 
		{achievementScore[3][0], achievementComplete[3][0], achievementKills[3][0], achievementKillsInRow[3][0], achievementKillRainbowBird[3][0]}};
	/**
	 * Indexed by level 0-3. Callers raise these counters before calling the matching check, since
	 * the checks read them directly.
	 */
	public static int[] gamesCompleted = new int[4];
	public static int[] birdsKilled = new int[4];
	public static int[] rainbowBirdsKilled = new int[4];
	
	/**
	 * Example: at level 2 with speed 400, a call gives level 3 and speed 450. At level 5, nothing
	 * changes.
	 */
	public static void upgradeBow() {
		if(bowLevel < 5) {
			bowLevel++;
			arrowSpeed += 50;
		}
	}
	
	/**
	 * Adds 2 arrows per level, so five upgrades take the starting 10 arrows to 20.
	 */
	public static void upgradeArrow() {
		if(arrowLevel < 5) {
			arrowLevel++;
			numArrows += 2;
		}
	}
	
	/**
	 * Gives 5000 money and blocks further shares until load finds the cooldown over. The save is
	 * done at once, so the reward and the block are kept even if the game stops.
	 */
	public static void rewardFBShare(FileIO files) {
		money += 5000;
		nextScreenshot++;
		
		// Cycles through 0-3: after 3 the increment gives 4, which wraps to 0.
		if(nextScreenshot > 3)
			nextScreenshot = 0;
			
		dayShared = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
		shareAllowed = false;
		
		save(files);
	}
	
	/* ACHIEVEMENTS */
	public static void updateActiveAchievements() {
		// For each level and category, the first tier whose isAchieved is false becomes active. If
		// every tier of a category is achieved, the loop finds none and the column keeps its
		// current entry.
		for(int i=0; i<4; i++) {
			for(int j=0; j<6; j++) {
				if(!achievementScore[i][j].isAchieved) {
					activeAchievements[i][0] = achievementScore[i][j];
					break;
				}
			}
			
			for(int j=0; j<6; j++) {
				if(!achievementComplete[i][j].isAchieved) {
					activeAchievements[i][1] = achievementComplete[i][j];
					break;
				}
			}
			
			for(int j=0; j<6; j++) {
				if(!achievementKills[i][j].isAchieved) {
					activeAchievements[i][2] = achievementKills[i][j];
					break;
				}
			}
			
			for(int j=0; j<6; j++) {
				if(!achievementKillsInRow[i][j].isAchieved) {
					activeAchievements[i][3] = achievementKillsInRow[i][j];
					break;
				}
			}
			
			for(int j=0; j<6; j++) {
				if(!achievementKillRainbowBird[i][j].isAchieved) {
					activeAchievements[i][4] = achievementKillRainbowBird[i][j];
					break;
				}
			}
		}
	}
	
	/**
	 * Compares the passed score with the active score goal. Example: level 0 at tier 0 (goal 50)
	 * with score 60 calls achieve() and returns true. Level must be 0-3, or the array access
	 * throws. The entry stays active, so later calls return false until updateActiveAchievements
	 * moves the column on.
	 */
	public static boolean checkIfAchievedScore(int level, int score) {
		boolean ret = false;
		
		// The 99999 tier is never marked, so the category stops here.
		if(activeAchievements[level][0].goal != 99999) {
			if(!activeAchievements[level][0].isAchieved && score >= activeAchievements[level][0].goal) {
				activeAchievements[level][0].achieve();
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Reads gamesCompleted[level] rather than a parameter, so the caller updates the counter
	 * first.
	 */
	public static boolean checkIfAchievedComplete(int level) {
		boolean ret = false;
		
		if(activeAchievements[level][1].goal != 99999) {
			if(!activeAchievements[level][1].isAchieved && gamesCompleted[level] >= activeAchievements[level][1].goal) {
				activeAchievements[level][1].achieve();
				ret = true;
			}
		}
			
		return ret;
	}
	
	/**
	 * Reads birdsKilled[level] against the active kills goal.
	 */
	public static boolean checkIfAchievedKills(int level) {
		boolean ret = false;
		
		if(activeAchievements[level][2].goal != 99999) {
			if(!activeAchievements[level][2].isAchieved && birdsKilled[level] >= activeAchievements[level][2].goal) {
				activeAchievements[level][2].achieve();
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Uses the passed streak. Example: active goal 10 and killsInRow 12 returns true.
	 */
	public static boolean checkIfAchievedKillsInRow(int level, int killsInRow) {
		boolean ret = false;
		
		if(activeAchievements[level][3].goal != 99999) {
			if(!activeAchievements[level][3].isAchieved && killsInRow >= activeAchievements[level][3].goal) {
				activeAchievements[level][3].achieve();
				ret = true;
			}
		}
		
		return ret;
	}
	
	/**
	 * Reads rainbowBirdsKilled[level] against the active goal.
	 */
	public static boolean checkIfAchievedKillRainbowBird(int level) {
		boolean ret = false;
		
		if(activeAchievements[level][4].goal != 99999) {
			if(!activeAchievements[level][4].isAchieved && rainbowBirdsKilled[level] >= activeAchievements[level][4].goal) {
				activeAchievements[level][4].achieve();
				ret = true;
			}
		}
		
		return ret;
	}
	
	/* END ACHIEVEMENTS */

	private static void update() {		
		// Copies ownership from Shop into the fields that save writes. Calling it also initializes
		// Shop, if that has not happened yet.
		tempSight = Shop.tempSight.haveItem;
		temp5Arrows = Shop.temp5Arrows.haveItem;
		tempLuck = Shop.tempLuck.haveItem;
		tempClock = Shop.tempClock.haveItem;
		defLuck = Shop.defLuck.haveItem;
		defClock = Shop.defClock.haveItem;		
	}
	
	/**
	 * Reads 149 lines: 14 general values, 33 per level for four levels, then 3 share values. A
	 * missing line gives false for booleans. For ints it throws NumberFormatException, which is
	 * swallowed along with IOException: fields read so far keep their new values, the rest keep
	 * what they had, and updateActiveAchievements is skipped.
	 */
	public static void load(FileIO files) {
		BufferedReader in = null;
		
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile(file)));
			
			soundEnabled = Boolean.parseBoolean(in.readLine());
			
			money = Integer.parseInt(in.readLine());
			nextBonus = Integer.parseInt(in.readLine());
			
			bowLevel = Integer.parseInt(in.readLine());
			arrowSpeed = Integer.parseInt(in.readLine());
			arrowLevel = Integer.parseInt(in.readLine());
			numArrows = Integer.parseInt(in.readLine()); 
			
			showRatePopUp = Boolean.parseBoolean(in.readLine());
			
			tempSight = Boolean.parseBoolean(in.readLine());
			temp5Arrows = Boolean.parseBoolean(in.readLine());
			tempLuck = Boolean.parseBoolean(in.readLine());
			tempClock = Boolean.parseBoolean(in.readLine());
			defLuck = Boolean.parseBoolean(in.readLine());
			defClock = Boolean.parseBoolean(in.readLine());
			
			// Per level: three counters, then for each of six tiers one flag per category, in the
			// order of the activeAchievements columns.
			for(int i=0; i<4; i++) {
				gamesCompleted[i] = Integer.parseInt(in.readLine());
				birdsKilled[i] = Integer.parseInt(in.readLine());
				rainbowBirdsKilled[i] = Integer.parseInt(in.readLine());
				
				for(int j=0; j<6; j++) {
					achievementScore[i][j].isAchieved = Boolean.parseBoolean(in.readLine());
					achievementComplete[i][j].isAchieved = Boolean.parseBoolean(in.readLine());
					achievementKills[i][j].isAchieved = Boolean.parseBoolean(in.readLine());
					achievementKillsInRow[i][j].isAchieved = Boolean.parseBoolean(in.readLine());
					achievementKillRainbowBird[i][j].isAchieved = Boolean.parseBoolean(in.readLine());
				}
			}
			
			nextScreenshot = Integer.parseInt(in.readLine());
			
			dayShared = Integer.parseInt(in.readLine());
			shareAllowed = Boolean.parseBoolean(in.readLine());
			
			// Ends the cooldown when more than two days have passed, or the day number went down.
			// Example: shared on the 10th, it is still blocked on the 12th (difference 2) and free
			// on the 13th. Shared on the 30th, the 1st gives -29 and frees it.
			if(!shareAllowed) {
				int temp = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - dayShared;
				
				if(temp > 2 || temp < 0) {
					shareAllowed = true;
					dayShared = -1;
				}
			}
			
			// Runs only after a full read, so the active tiers match the loaded flags.
			updateActiveAchievements();
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			// Closing runs even after a failed read. Errors on close are ignored.
			try {
				if(in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}
	
	public static void save(FileIO files) {	
		// Must come first, or purchases since the last load or save would be written as the old
		// values.
		update();
		
		BufferedWriter out = null;
		
		try {
			// Writes each value as text plus a newline, in exactly the order load reads them.
			out = new BufferedWriter(new OutputStreamWriter(files.writeFile(file)));
			
			out.write(Boolean.toString(soundEnabled) + "\n");
			
			out.write(Integer.toString(money) + "\n");
			out.write(Integer.toString(nextBonus) + "\n");
			
			out.write(Integer.toString(bowLevel) + "\n");
			out.write(Integer.toString(arrowSpeed) + "\n");
			out.write(Integer.toString(arrowLevel) + "\n");
			out.write(Integer.toString(numArrows) + "\n");		
			
			out.write(Boolean.toString(showRatePopUp) + "\n");
			
			out.write(Boolean.toString(tempSight) + "\n");
			out.write(Boolean.toString(temp5Arrows) + "\n");
			out.write(Boolean.toString(tempLuck) + "\n");
			out.write(Boolean.toString(tempClock) + "\n");	
			out.write(Boolean.toString(defLuck) + "\n");
			out.write(Boolean.toString(defClock) + "\n");	
			
			// Same nesting as load: three counters per level, then five flags for each of the six
			// tiers.
			for(int i=0; i<4; i++) {
				out.write(Integer.toString(gamesCompleted[i]) + "\n");
				out.write(Integer.toString(birdsKilled[i]) + "\n");
				out.write(Integer.toString(rainbowBirdsKilled[i]) + "\n");
				
				for(int j=0; j<6; j++) {
					out.write(Boolean.toString(achievementScore[i][j].isAchieved) + "\n");
					out.write(Boolean.toString(achievementComplete[i][j].isAchieved) + "\n");
					out.write(Boolean.toString(achievementKills[i][j].isAchieved) + "\n");
					out.write(Boolean.toString(achievementKillsInRow[i][j].isAchieved) + "\n");
					out.write(Boolean.toString(achievementKillRainbowBird[i][j].isAchieved) + "\n");
				}
			}
			
			out.write(Integer.toString(nextScreenshot) + "\n");
			
			out.write(Integer.toString(dayShared) + "\n");
			out.write(Boolean.toString(shareAllowed) + "\n");
		} catch (IOException e) {
		} catch (NumberFormatException e) {
		} finally {
			// Closing flushes the BufferedWriter, so without it, buffered lines could be left
			// unwritten.
			try {
				if(out != null) {
					out.close();
				}
			} catch (IOException e) {
			}
		}
	}
}
