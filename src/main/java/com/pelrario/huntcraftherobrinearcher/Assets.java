/*
 * Loads and holds every image, animation, sound and music clip the game draws or plays, as static
 * fields that any screen can read directly. loadSplashScreen must run first, because it reads the
 * screen size, picks one of two resolution sets and loads the splash atlas. load then uses that
 * choice to cut every other region from the matching atlas files and to create the audio. reload
 * and dispose walk the same atlases (and, for dispose, the same clips), so they depend on both
 * loads having finished. The play and pause helpers gate audio on Settings.soundEnabled.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.Music;
import com.pelrario.framework.Sound;
import com.pelrario.framework.gl.Animation;
import com.pelrario.framework.gl.Texture;
import com.pelrario.framework.gl.TextureRegion;
import com.pelrario.framework.impl.GLGame;

public class Assets {
	
	// screen resolution
	public static int screenWidth;
	/**
	 * Raw pixel height reported by the graphics layer; loadSplashScreen compares it against 320 to
	 * choose the asset set.
	 */
	public static int screenHeight;
	/**
	 * Logical width of the chosen asset set: 480 when the small set is picked, 800 otherwise.
	 * Unlike screenWidth, it never reflects the device's real size.
	 */
	public static int resolutionWidth;
	/**
	 * Logical height paired with resolutionWidth: 320 for the small set and 480 for the large one.
	 */
	public static int resolutionHeight;
			
	/**
	 * Holds one of the two RES_ constants below and selects which loadGraphics method load calls.
	 * As a static int it starts at 0, which equals RES_480X320, so calling load before
	 * loadSplashScreen silently takes the small set.
	 */
	public static int uses_resolution;
	/**
	 * Selector values for uses_resolution; the switch statements in loadSplashScreen and load
	 * match on these exact values, so any new value needs a case in both.
	 */
	public static final int  RES_480X320 =	0;
	public static final int RES_800X480 =	1;
	
	
	
	
	// textures
	public static Texture atlasSplashScreen;
	/**
	 * Full-screen region covering the whole splash atlas: 480x320 or 800x480, depending on the
	 * chosen set.
	 */
	public static TextureRegion splashBackground;
	
	/**
	 * One atlas per screen; every TextureRegion below points into one of these, so a region is
	 * only usable while its atlas is loaded and not disposed.
	 */
	public static Texture atlasMainMenuScreen;
	public static Texture atlasShopScreen;
	public static Texture atlasLevelSelectScreen;
	public static Texture atlasGameScreenWorld;
	public static Texture atlasGameScreenUI;
	/**
	 * Four separate background atlases, one per level, indexed 0 to 3 in step with
	 * gameLevelBackground.
	 */
	public static Texture[] atlasLevelBackground;
	
	// textures for game screen
	public static TextureRegion[] gameLevelBackground;
	
	/**
	 * Single standing figure cut from the world atlas; it is 16x48 in the small set and 24x72 in
	 * the large one (1.5 times the size).
	 */
	public static TextureRegion gwCharacter;
	/**
	 * Two flight frames per bird colour; the yellow array alone has three. These arrays only feed
	 * gwBirdsAnimation, which repeats their entries to form longer cycles.
	 */
	public static TextureRegion[] gwGreenBirdFrames;
	public static TextureRegion[] gwRedBirdFrames;
	public static TextureRegion[] gwYellowBirdFrames;
	public static TextureRegion[] gwBlueBirdFrames;
	public static TextureRegion[] gwRainbowBirdFrames;
	/**
	 * Five fallen-bird images. Their widths follow the order green, red, yellow, blue, rainbow: in
	 * the small set 64, 48, 64, 64 and 32, the same widths as the live frames of each colour.
	 */
	public static TextureRegion[] gwDeadBirds;

	/**
	 * Indexed by bird type in the same order as gwDeadBirds, so one index picks both the flying
	 * and the fallen image.
	 */
	public static Animation[] gwBirdsAnimation;
	/**
	 * Six three-frame bow animations, one per atlas column; index k here matches index k in
	 * gwBowWaiting and gwBowShoot, because all three use the same column x.
	 */
	public static Animation[] gwBowAnimation;
	
	/**
	 * Single still bow image per column, cut from the row just below the three animation rows.
	 */
	public static TextureRegion[] gwBowWaiting;
	/**
	 * Single still bow image per column, cut from the row below gwBowWaiting.
	 */
	public static TextureRegion[] gwBowShoot;
	
	public static TextureRegion gwArrow;
	public static TextureRegion gwSightLine;
	public static TextureRegion gwAchievedNotice;
	public static TextureRegion gwPauseButton;
	public static TextureRegion gwSightIndicator;
	public static TextureRegion gwHorseshoeIndicator;
	public static TextureRegion gwClockIndicator;
	public static TextureRegion gwCloverIndicator;
	public static TextureRegion gwHourglassIndicator;
	public static TextureRegion gwArrowUI;
	/**
	 * Digit glyphs indexed by digit value 0 to 9, so drawing a number means looking up each
	 * decimal digit here.
	 */
	public static TextureRegion[] gwNumbers;
	public static TextureRegion gwCoin;
	public static TextureRegion gwNumbersBg;
	/**
	 * Four water strips of different widths (128, 240, 240 and 208 in the small set), all on one
	 * band of rows.
	 */
	public static TextureRegion[] gwWater;
	
	/**
	 * Five small bird icons stacked vertically in the UI atlas, one per bird type.
	 */
	public static TextureRegion[] guiBirds;
	public static TextureRegion guiAnuncio;
	public static TextureRegion guiAchievementsPopUp;
	public static TextureRegion guiAchievementsBonusPopUp;
	public static TextureRegion guiScorePopUp;
	public static TextureRegion guiSignCorrect;
	public static TextureRegion guiSignWrong;
	/**
	 * Small digit glyphs indexed by digit value. The size in the name guiNumbers32 matches the
	 * small set only: there those glyphs are 32x32, in the large set 48x48.
	 */
	public static TextureRegion[] guiNumbers;
	public static TextureRegion[] guiNumbers32;
	/**
	 * Coin icon in two sizes to pair with the two digit sets; guiCoin32 sits in the same block as
	 * guiNumbers32.
	 */
	public static TextureRegion guiCoin;
	public static TextureRegion guiCoin32;
	public static TextureRegion guiResume;
	/**
	 * Sound toggle graphics; the two regions have equal size in each set so either can be drawn in
	 * the same slot.
	 */
	public static TextureRegion guiSoundOn;
	public static TextureRegion guiSoundOff;
	public static TextureRegion guiMainMenu;
	public static TextureRegion guiAchievements;
	public static TextureRegion guiAchievementsComplete;
	
	// textures for main menu screen
	public static TextureRegion mainMenuBackground;
	public static TextureRegion mainMenuPlay;
	public static TextureRegion mainMenuShop;
	public static TextureRegion mainMenuSoundOn;
	public static TextureRegion mainMenuSoundOff;
	public static TextureRegion mainMenuPopUp;
	
	
	// textures for shop screen
	public static TextureRegion shopBackground;
	/**
	 * Three tab images, indexed 0 to 2, cut from one atlas row in the large set and split across
	 * two rows in the small set.
	 */
	public static TextureRegion[] shopTab;
	public static TextureRegion shopTitleTempEffect;
	public static TextureRegion shopTitlePersEffect;
	public static TextureRegion shopTitleInviteFriends;
	/**
	 * Item caption images, one per shop item; the invite-friends caption is a long thin strip
	 * (288x16 small, 432x24 large) unlike the 160x48 or 240x72 others.
	 */
	public static TextureRegion shopItemDescriptionSight;
	public static TextureRegion shopItemDescription5Arrows;
	public static TextureRegion shopItemDescriptionLuck;
	public static TextureRegion shopItemDescriptionClock;
	public static TextureRegion shopItemDescriptionBowUpgrade;
	public static TextureRegion shopItemDescriptionArrowUpgrade;
	public static TextureRegion shopItemDescriptionInviteFriends;
	/**
	 * Square item icons, 96x96 in the small set and 144x144 in the large set; shopItemOK uses the
	 * same size so it can replace an icon in place.
	 */
	public static TextureRegion shopItemTempSight;
	public static TextureRegion shopItemTemp5Arrows;
	public static TextureRegion shopItemTempLuck;
	public static TextureRegion shopItemTempClock;
	public static TextureRegion shopItemArrowUpgrade;
	public static TextureRegion shopItemDefLuck;
	public static TextureRegion shopItemDefClock;
	public static TextureRegion shopItemOK;
	public static TextureRegion shopItemInviteFriends;
	public static TextureRegion shopItemInviteFriendsOK;
	/**
	 * Four share images, laid out in a row in the small atlas but in a column in the large atlas,
	 * so their coordinates are not a simple 1.5 scale of each other.
	 */
	public static TextureRegion[] shopShareScreenshots;
	/**
	 * Five bow-upgrade icons, indexed 0 to 4, all the same square size as the other item icons.
	 */
	public static TextureRegion[] shopItemBowUpgrade;
	/**
	 * Digit glyphs for the shop, indexed by digit value.
	 */
	public static TextureRegion[] shopNumbers;
	public static TextureRegion shopCoin;
	public static TextureRegion shopEarn;
	public static TextureRegion shopBackArrow;
	public static TextureRegion shopPopUp; 
	public static TextureRegion shopButtonBUY;
	public static TextureRegion shopButtonSHARE;
	public static TextureRegion shopButtonCANCEL;
	/**
	 * Region drawn in place of shopButtonBUY; it has the same size in both sets (80x32 and
	 * 120x48).
	 */
	public static TextureRegion shopButtonBUYShadow;
	
	// textures for level select screen
	public static TextureRegion levelSelectBackground;
	/**
	 * Digit glyphs for the level-select screen, indexed by digit value, on one row starting at x
	 * 0.
	 */
	public static TextureRegion[] levelSelectNumbers;
	public static TextureRegion levelSelectCoin;
	public static TextureRegion levelSelectAchievementsPopUp;
	public static TextureRegion levelSelectAchievementsComplete;
	public static TextureRegion levelSelectLevelPopUp;
	public static TextureRegion levelSelectPay;
	public static TextureRegion levelSelectPlay;
	public static TextureRegion levelSelectButtonShadow;
	/**
	 * Four level title glyphs, one per level, indexed like atlasLevelBackground.
	 */
	public static TextureRegion[] levelSelectLevelTitle;

	
	// sounds
	public static Music birdsAmbience;
	/**
	 * One-shot effects created in loadAudio; each is played through playSound so the sound setting
	 * is honoured.
	 */
	public static Sound achievedNotice;
	public static Sound arrowShoot;
	public static Sound bonusEarned;
	public static Sound hitBird;
	public static Sound keyPressed;
	public static Sound moneyEarned;
	public static Sound retainBow;
	public static Sound shopCashRegister;
	public static Sound waterSplash;
	public static Sound fire;
				
	
	
	
	
	// load splash screen AT once
	public static void loadSplashScreen(GLGame game) {		
		// Read the real surface size first; everything below derives from screenHeight, and
		// screenWidth is kept only for later use.
		screenWidth = game.glGraphics.getWidth();
		screenHeight = game.glGraphics.getHeight();
		
		// determine screen resolution
		if(screenHeight <= 320) {
			// Any height of 320 or less takes the small set; for example a 480x320 surface lands
			// here, while 800x480 or 1280x720 go to the large set. Width plays no part in the
			// choice.
			uses_resolution = RES_480X320; 		
			resolutionWidth = 480;
			resolutionHeight = 320;
		}
		else {
			// All heights above 320 share the single large set, however much taller the screen is;
			// the logical size stays 800x480.
			uses_resolution = RES_800X480; 		
			resolutionWidth = 800;
			resolutionHeight = 480;
		}
		
		
		// load graphics of splash screen
		switch(uses_resolution) {
			// 480x320
			case RES_480X320:
				// The splash atlas is loaded alone here so that a splash can be shown before the
				// much larger load call runs.
				atlasSplashScreen = new Texture(game,"atlasSplashScreen480x320.png");
				splashBackground = new TextureRegion(atlasSplashScreen, 0 ,0,480,320);
			break;	
			// 800x480
			case RES_800X480:
				// Same region layout as the small case, scaled to 800x480; the region covers the
				// whole atlas file from its top-left corner.
				atlasSplashScreen = new Texture(game,"atlasSplashScreen800x480.png");
				splashBackground = new TextureRegion(atlasSplashScreen, 0,0,800,480);
			break;	
		}	
		
	}
	
	
	// load all other assets
	public static void load(GLGame game) {		
		// load graphics
		switch(uses_resolution) {
			// 480x320
			case RES_480X320:
				// Relies on uses_resolution having been set by loadSplashScreen; exactly one of
				// the two graphics loaders runs, and both assign the same set of fields.
				loadGraphics480x320(game);
			break;	
			// 800x480
			case RES_800X480:
				// The large-set loader fills the same fields with regions 1.5 times the size of
				// the small ones, so drawing code can use the fields without knowing which set is
				// active.
				loadGraphics800x480(game);
			break;	
		}			
			
		// Audio is the same for both resolutions, so it loads once after whichever graphics loader
		// ran.
		loadAudio(game);
	}
	
	// load all textures for 480x320 resolution
	public static void loadGraphics480x320(GLGame game) { 		
		// atlas textures for all screens
		atlasMainMenuScreen = new Texture(game,"atlasMainMenuScreen480x320.png");
		// Builds every region for the 480x320 set. The five screen atlases are created first
		// because every region below needs its parent Texture; in every row or grid of same-size
		// images the next cell starts one pixel past the end of the last one, e.g. a 16 wide glyph
		// at x 244 is followed by one at x 261.
		atlasShopScreen = new Texture(game,"atlasShopScreen480x320.png");
		atlasLevelSelectScreen = new Texture(game,"atlasLevelSelectScreen480x320.png");
		atlasGameScreenWorld = new Texture(game,"atlasGameScreenWorld480x320.png");
		atlasGameScreenUI = new Texture(game,"atlasGameScreenUI480x320.png");
		
		// Array length 4 sets the number of levels this set supports; gameLevelBackground and
		// levelSelectLevelTitle are also sized 4 and indexed the same way.
		atlasLevelBackground = new Texture[4];
		atlasLevelBackground[0] = new Texture(game,"atlasLevel1_480x320.png");
		atlasLevelBackground[1] = new Texture(game,"atlasLevel2_480x320.png");
		atlasLevelBackground[2] = new Texture(game,"atlasLevel3_480x320.png");
		atlasLevelBackground[3] = new Texture(game,"atlasLevel4_480x320.png");
				
		
		// game screen: levels atlas
		gameLevelBackground = new TextureRegion[4];
		// Each level background spans the full 480x320 logical screen of the small set.
		gameLevelBackground[0] = new TextureRegion(atlasLevelBackground[0], 0 ,0,480,320);			// position: (0,0), size: 480x320
		gameLevelBackground[1] = new TextureRegion(atlasLevelBackground[1], 0 ,0,480,320);			
		gameLevelBackground[2] = new TextureRegion(atlasLevelBackground[2], 0 ,0,480,320);			
		gameLevelBackground[3] = new TextureRegion(atlasLevelBackground[3], 0 ,0,480,320);
										
		
		// game screen: atlasGameScreen_world textures
		gwCharacter = new TextureRegion(atlasGameScreenWorld, 470,245,16,48);	// position: (470,245), size: 16x48
		
		// Green frames sit in one column at x 65, the second frame 81 pixels below the first (80
		// high plus a 1 pixel gap).
		gwGreenBirdFrames = new TextureRegion[2];
		gwGreenBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 65,245,64,80);	// position: (65,245), size: 64x80
		gwGreenBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 65,326,64,80);	// position: (65,326), size: 64x80
		
		gwRedBirdFrames = new TextureRegion[2];
		// Red frames stack at x 195 with a 49 step, that is 48 high plus the 1 pixel gap.
		gwRedBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 195,245,48,48);	// position: (195,245), size: 48x48
		gwRedBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 195,294,48,48);
		
		gwYellowBirdFrames = new TextureRegion[3];
		// Yellow frames 0 and 1 stack at x 0; frame 2 is taken from x 65, y 407, directly below
		// the two green frames in the next column.
		gwYellowBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 0,245,64,96);	// position: (0,245), size: 64x96
		gwYellowBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 0,342,64,96);
		gwYellowBirdFrames[2] = new TextureRegion(atlasGameScreenWorld, 65,407,64,96);

		gwBlueBirdFrames = new TextureRegion[2];
		gwBlueBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 130,245,64,64);	// position: (130,245), size: 64x64
		gwBlueBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 130,310,64,64);
		
		gwRainbowBirdFrames = new TextureRegion[2];
		gwRainbowBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 244,245,32,32);	// position: (244,245), size: 32x32
		gwRainbowBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 244,278,32,32);	
		
		gwDeadBirds = new TextureRegion[5];
		// Dead-bird images are scattered into spare atlas space rather than laid out as a grid, so
		// each needs its own coordinates.
		gwDeadBirds[0] = new TextureRegion(atlasGameScreenWorld, 0,472,64,32);			// position: (0,472), size: 64x32
		gwDeadBirds[1] = new TextureRegion(atlasGameScreenWorld, 130,408,48,32);		// position: (130,408), size: 48x32
		gwDeadBirds[2] = new TextureRegion(atlasGameScreenWorld, 0,439,64,32);			// position: (0,439), size: 64x32
		gwDeadBirds[3] = new TextureRegion(atlasGameScreenWorld, 130,375,64,32);		// position: (130,375), size: 64x32
		gwDeadBirds[4] = new TextureRegion(atlasGameScreenWorld, 244,311,32,16);		// position: (244,311), size: 32x16
		
		// one animation per bird type: green, red, yellow, blue, rainbow
		gwBirdsAnimation = new Animation[5];
		// Green cycle has 12 entries: frame 1 appears at the 3rd and 5th and frame 0 everywhere
		// else, so across the cycle frame 1 takes 2 entries out of 12.
		gwBirdsAnimation[0] = new Animation(0.2f, gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[1], gwGreenBirdFrames[0], gwGreenBirdFrames[1],
				gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0]);
		// Red cycle has 5 entries with frame 1 only in the last, so it takes 1 of 5 entries.
		gwBirdsAnimation[1] = new Animation(0.15f, gwRedBirdFrames[0], gwRedBirdFrames[0], gwRedBirdFrames[0], gwRedBirdFrames[0], gwRedBirdFrames[1]); 
		// Yellow cycle has 10 entries: frame 1 at the 5th, frame 2 at the 7th, frame 0 in the
		// other eight.
		gwBirdsAnimation[2] = new Animation(0.15f, gwYellowBirdFrames[0], gwYellowBirdFrames[0], gwYellowBirdFrames[0], gwYellowBirdFrames[0], 
				gwYellowBirdFrames[1], gwYellowBirdFrames[0], gwYellowBirdFrames[2], gwYellowBirdFrames[0], gwYellowBirdFrames[0], gwYellowBirdFrames[0]);
		// Blue and rainbow simply alternate their two frames, each with its own float argument
		// (0.25f and 0.2f).
		gwBirdsAnimation[3] = new Animation(0.25f, gwBlueBirdFrames[0], gwBlueBirdFrames[1]);
		gwBirdsAnimation[4] = new Animation(0.2f, gwRainbowBirdFrames[0], gwRainbowBirdFrames[1]);
		
		
		gwBowAnimation = new Animation[6];
		// The six bow columns start at x = 81 times k for k = 0 to 5 (0, 81, 162, 243, 324, 405),
		// i.e. an 80 wide cell plus a 1 pixel gap; the three frames of each column sit at y 0, 49
		// and 98.
		gwBowAnimation[0] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 0,0,80,48),					// position: (0,0), size: 80x48		
				new TextureRegion(atlasGameScreenWorld, 0,49,80,48),
				new TextureRegion(atlasGameScreenWorld, 0,98,80,48));

		gwBowAnimation[1] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 81,0,80,48),				// position: (81,0), size: 80x48					
				new TextureRegion(atlasGameScreenWorld, 81,49,80,48),
				new TextureRegion(atlasGameScreenWorld, 81,98,80,48));
		
		gwBowAnimation[2] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 162,0,80,48),				// position: (162,0), size: 80x48						
				new TextureRegion(atlasGameScreenWorld, 162,49,80,48),
				new TextureRegion(atlasGameScreenWorld, 162,98,80,48));
		
		gwBowAnimation[3] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 243,0,80,48),				// position: (243,0), size: 80x48												
				new TextureRegion(atlasGameScreenWorld, 243,49,80,48),
				new TextureRegion(atlasGameScreenWorld, 243,98,80,48));
		
		gwBowAnimation[4] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 324,0,80,48),				// position: (324,0), size: 80x48												
				new TextureRegion(atlasGameScreenWorld, 324,49,80,48),
				new TextureRegion(atlasGameScreenWorld, 324,98,80,48));
		
		gwBowAnimation[5] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 405,0,80,48),				// position: (405,0), size: 80x48												
				new TextureRegion(atlasGameScreenWorld, 405,49,80,48),
				new TextureRegion(atlasGameScreenWorld, 405,98,80,48));
		
		
		// Waiting images use the same six column x values as gwBowAnimation at the next row, y 147
		// = 98 + 49.
		gwBowWaiting = new TextureRegion[6];
		gwBowWaiting[0] = new TextureRegion(atlasGameScreenWorld, 0,147,80,48);			// position: (0,147), size: 80x48				
		gwBowWaiting[1] = new TextureRegion(atlasGameScreenWorld, 81,147,80,48);		// position: (81,147), size: 80x48
		gwBowWaiting[2] = new TextureRegion(atlasGameScreenWorld, 162,147,80,48);		// position: (162,147), size: 80x48
		gwBowWaiting[3] = new TextureRegion(atlasGameScreenWorld, 243,147,80,48);		// position: (243,147), size: 80x48
		gwBowWaiting[4] = new TextureRegion(atlasGameScreenWorld, 324,147,80,48);		// position: (324,147), size: 80x48
		gwBowWaiting[5] = new TextureRegion(atlasGameScreenWorld, 405,147,80,48);		// position: (405,147), size: 80x48	
		
		// Shoot images reuse those columns one row further down, at y 196 = 147 + 49.
		gwBowShoot = new TextureRegion[6];
		gwBowShoot[0] = new TextureRegion(atlasGameScreenWorld, 0,196,80,48);			// position: (0,196), size: 80x48				
		gwBowShoot[1] = new TextureRegion(atlasGameScreenWorld, 81,196,80,48);			// position: (81,196), size: 80x48
		gwBowShoot[2] = new TextureRegion(atlasGameScreenWorld, 162,196,80,48);			// position: (162,196), size: 80x48
		gwBowShoot[3] = new TextureRegion(atlasGameScreenWorld, 243,196,80,48);			// position: (243,196), size: 80x48
		gwBowShoot[4] = new TextureRegion(atlasGameScreenWorld, 324,196,80,48);			// position: (324,196), size: 80x48
		gwBowShoot[5] = new TextureRegion(atlasGameScreenWorld, 405,196,80,48);			// position: (405,196), size: 80x48
		
		
		// Arrow sprite sits just right of the coin glyph in the digit row at y 344.
		gwArrow = new TextureRegion(atlasGameScreenWorld, 431,344,32,16);		// position: (431,344), size: 32x16
		
		// Long thin strip, 256x16 here and 384x24 in the large set.
		gwSightLine = new TextureRegion(atlasGameScreenWorld, 244,361,256,16);	// position: (244,361), size: 256x16
		
		gwAchievedNotice = new TextureRegion(atlasGameScreenWorld, 277,278,192,32);		// position: (277,278), size: 192x32
		
		// Pause button and the five indicators form one row at y 311 with a 33 step, x = 277 +
		// 33k; gwArrowUI then follows at 475, the next slot, but is half as wide.
		gwPauseButton = new TextureRegion(atlasGameScreenWorld, 277,311,32,32);		// position: (277,311), size: 32x32
		gwSightIndicator = new TextureRegion(atlasGameScreenWorld, 310,311,32,32);
		gwHorseshoeIndicator = new TextureRegion(atlasGameScreenWorld, 343,311,32,32);
		gwClockIndicator = new TextureRegion(atlasGameScreenWorld, 376,311,32,32);
		gwCloverIndicator = new TextureRegion(atlasGameScreenWorld, 409,311,32,32);
		gwHourglassIndicator = new TextureRegion(atlasGameScreenWorld, 442,311,32,32);
		gwArrowUI = new TextureRegion(atlasGameScreenWorld, 475,311,16,32);				// position: (475,311), size: 16x32
		
		
		gwNumbers = new TextureRegion[10];
		// Digit d sits at x = 244 + 17d on row 344; for d = 9 that gives 244 + 153 = 397, matching
		// the last entry, and the coin follows at 414.
		gwNumbers[0] = new TextureRegion(atlasGameScreenWorld, 244,344,16,16);		// position: (244,344), size: 16x16
		gwNumbers[1] = new TextureRegion(atlasGameScreenWorld, 261,344,16,16);
		gwNumbers[2] = new TextureRegion(atlasGameScreenWorld, 278,344,16,16);
		gwNumbers[3] = new TextureRegion(atlasGameScreenWorld, 295,344,16,16);
		gwNumbers[4] = new TextureRegion(atlasGameScreenWorld, 312,344,16,16);
		gwNumbers[5] = new TextureRegion(atlasGameScreenWorld, 329,344,16,16);
		gwNumbers[6] = new TextureRegion(atlasGameScreenWorld, 346,344,16,16);
		gwNumbers[7] = new TextureRegion(atlasGameScreenWorld, 363,344,16,16);
		gwNumbers[8] = new TextureRegion(atlasGameScreenWorld, 380,344,16,16);
		gwNumbers[9] = new TextureRegion(atlasGameScreenWorld, 397,344,16,16);
		
		gwCoin = new TextureRegion(atlasGameScreenWorld, 414,344,16,16);	// position: (414,344), size: 16x16
		
		// Backdrop sized 192x32, wider than a row of digits, placed above the pause and indicator
		// row in the atlas.
		gwNumbersBg = new TextureRegion(atlasGameScreenWorld, 277,245,192,32);	// position: (277,245), size: 192x32
		
						
		gwWater = new TextureRegion[4];
		// Water strips stack at x 195 with a 33 step in y (32 high plus a gap), from y 378 down to
		// 477.
		gwWater[0] = new TextureRegion(atlasGameScreenWorld, 195,378,128,32);		// position: (195,378), size: 128x32
		gwWater[1] = new TextureRegion(atlasGameScreenWorld, 195,411,240,32);		// position: (195,411), size: 240x32
		gwWater[2] = new TextureRegion(atlasGameScreenWorld, 195,444,240,32);		// position: (195,444), size: 240x32
		gwWater[3] = new TextureRegion(atlasGameScreenWorld, 195,477,208,32);		// position: (195,477), size: 208x32
		
		
		// game screen: atlasGameScreen_ui textures
		 guiBirds = new TextureRegion[5];
		 // UI bird icons stack at x 337 with a 17 step in y (0, 17, 34, 51, 68), one per bird type
		 // in gwBirdsAnimation order as far as the index is concerned.
		 guiBirds[0] = new TextureRegion(atlasGameScreenUI, 337,0,48,16);		// position: (337,0), size: 48x16
		 guiBirds[1] = new TextureRegion(atlasGameScreenUI, 337,17,48,16);
		 guiBirds[2] = new TextureRegion(atlasGameScreenUI, 337,34,48,16);
		 guiBirds[3] = new TextureRegion(atlasGameScreenUI, 337,51,48,16);
		 guiBirds[4] = new TextureRegion(atlasGameScreenUI, 337,68,48,16);

		 // Cut from the same 32x32 row at y 151 as guiCoin32 and the two sign regions, in the
		 // fourth slot at x 436.
		 guiAnuncio = new TextureRegion(atlasGameScreenUI, 436,151,32,32);		// position: (436,151), size: 32x32
		 
		 // Three pop-up panels share the UI atlas: the large one at the origin, the other two side
		 // by side beneath it starting at y 225.
		 guiAchievementsPopUp = new TextureRegion(atlasGameScreenUI, 0,0,336,224);			// position: (0,0), size: 336x224
		 guiAchievementsBonusPopUp = new TextureRegion(atlasGameScreenUI, 225,225,272,160);	// position: (225,225), size: 272x160
		 guiScorePopUp = new TextureRegion(atlasGameScreenUI, 0,225,224,160);					// position: (0,225), size: 224x160
		 
		 guiSignCorrect = new TextureRegion(atlasGameScreenUI, 370,151,32,32);		// position: (370,151), size: 32x32
		 guiSignWrong = new TextureRegion(atlasGameScreenUI, 403,151,32,32);		// position: (403,151), size: 32x32
		 
		 guiNumbers = new TextureRegion[10];
		 // Small UI digits run along y 485 at x = 17d, so digit 9 sits at 153 and guiCoin takes
		 // the next slot at 170.
		 guiNumbers[0] = new TextureRegion(atlasGameScreenUI, 0,485,16,16);		// position: (0,485), size: 16x16
		 guiNumbers[1] = new TextureRegion(atlasGameScreenUI, 17,485,16,16);
		 guiNumbers[2] = new TextureRegion(atlasGameScreenUI, 34,485,16,16);
		 guiNumbers[3] = new TextureRegion(atlasGameScreenUI, 51,485,16,16);
		 guiNumbers[4] = new TextureRegion(atlasGameScreenUI, 68,485,16,16);
		 guiNumbers[5] = new TextureRegion(atlasGameScreenUI, 85,485,16,16);
		 guiNumbers[6] = new TextureRegion(atlasGameScreenUI, 102,485,16,16);
		 guiNumbers[7] = new TextureRegion(atlasGameScreenUI, 119,485,16,16);
		 guiNumbers[8] = new TextureRegion(atlasGameScreenUI, 136,485,16,16);
		 guiNumbers[9] = new TextureRegion(atlasGameScreenUI, 153,485,16,16);
		 
		 
		 guiNumbers32 = new TextureRegion[10];
		 // Large UI digits form a 5 by 2 grid: x = 337 + 33 times (d mod 5), y = 85 + 33 times (d
		 // / 5); for d = 7 that gives x 403, y 118.
		 guiNumbers32[0] = new TextureRegion(atlasGameScreenUI, 337,85,32,32);		// position: (337,85), size: 32x32
		 guiNumbers32[1] = new TextureRegion(atlasGameScreenUI, 370,85,32,32);
		 guiNumbers32[2] = new TextureRegion(atlasGameScreenUI, 403,85,32,32);
		 guiNumbers32[3] = new TextureRegion(atlasGameScreenUI, 436,85,32,32);
		 guiNumbers32[4] = new TextureRegion(atlasGameScreenUI, 469,85,32,32);
		 guiNumbers32[5] = new TextureRegion(atlasGameScreenUI, 337,118,32,32);
		 guiNumbers32[6] = new TextureRegion(atlasGameScreenUI, 370,118,32,32);
		 guiNumbers32[7] = new TextureRegion(atlasGameScreenUI, 403,118,32,32);
		 guiNumbers32[8] = new TextureRegion(atlasGameScreenUI, 436,118,32,32);
		 guiNumbers32[9] = new TextureRegion(atlasGameScreenUI, 469,118,32,32);
		 
		 guiCoin = new TextureRegion(atlasGameScreenUI, 170,485,16,16);		// position: (170,485), size: 16x16
		 // guiCoin32 and the two sign regions share row y 151 with a 33 step, from x 337 through
		 // 403.
		 guiCoin32 = new TextureRegion(atlasGameScreenUI, 337,151,32,32);	// position: (337,151), size: 32x32
		 
		 // Menu labels of differing widths are packed two per row at y 386, 419 and 452, so their
		 // x values do not follow a fixed step.
		 guiResume = new TextureRegion(atlasGameScreenUI, 0,386,160,32);		// position: (0,386), size: 160x32
		 guiSoundOn = new TextureRegion(atlasGameScreenUI, 161,386,192,32);		// position: (161,386), size: 192x32
		 guiSoundOff = new TextureRegion(atlasGameScreenUI, 305,452,192,32);	// position: (305,452), size: 192x32
		 guiMainMenu = new TextureRegion(atlasGameScreenUI, 257,419,208,32);	// position: (257,419), size: 208x32
		 guiAchievements = new TextureRegion(atlasGameScreenUI, 0,419,256,32);	// position: (0,419), size: 256x32
		 guiAchievementsComplete = new TextureRegion(atlasGameScreenUI, 0,452,304,32);
		 	
		 
		// main menu screen textures
		mainMenuBackground = new TextureRegion(atlasMainMenuScreen, 0,0,480,320);		// position: (0,0), size: 480x320
		// Play and shop labels stack at x 0 with a 33 step, just under the 480x320 background (321
		// = 320 + 1).
		mainMenuPlay = new TextureRegion(atlasMainMenuScreen, 0,321,128,32);			// position: (0,321), size: 128x32
		mainMenuShop = new TextureRegion(atlasMainMenuScreen, 0,354,128,32);
		mainMenuSoundOn = new TextureRegion(atlasMainMenuScreen, 129,321,48,48);		// position: (129,321), size: 48x48
		mainMenuSoundOff = new TextureRegion(atlasMainMenuScreen, 178,321,48,48);
		// Pop-up panel lies to the right of the background in the atlas, starting at x 484 rather
		// than the 481 used by other right-hand panels.
		mainMenuPopUp = new TextureRegion(atlasMainMenuScreen, 484,0,432,272);			// position: (484,0), size: 432x272
		
		
		// shop screen textures
		shopBackground = new TextureRegion(atlasShopScreen, 0,0,480,320);	// position: (0,0), size: 480x320	
		
		shopTab = new TextureRegion[3];
		// Tabs 0 and 1 stack at x 388; tab 2 starts a second column at x 517 = 388 + 129.
		shopTab[0] = new TextureRegion(atlasShopScreen, 388,566,128,48);	// position: (388,566), size: 128x48
		shopTab[1] = new TextureRegion(atlasShopScreen, 388,615,128,48);
		shopTab[2] = new TextureRegion(atlasShopScreen, 517,566,128,48);
		
		// Three section titles sit side by side at y 713 with a 257 step (256 wide plus gap).
		shopTitleTempEffect = new TextureRegion(atlasShopScreen, 0,713,256,48);			// position: (0,713), size: 256x48
		shopTitlePersEffect = new TextureRegion(atlasShopScreen, 257,713,256,48);
		shopTitleInviteFriends = new TextureRegion(atlasShopScreen, 514,713,256,48);
		
		// Captions form a two-column grid: x 388 or 549 (161 apart), rows at y 321, 370 and 419
		// (49 apart).
		shopItemDescriptionSight = new TextureRegion(atlasShopScreen, 388,321,160,48);			// position: (388,321), size: 160x48
		shopItemDescription5Arrows = new TextureRegion(atlasShopScreen, 549,321,160,48);
		shopItemDescriptionLuck = new TextureRegion(atlasShopScreen, 388,370,160,48);
		shopItemDescriptionClock = new TextureRegion(atlasShopScreen, 549,370,160,48);
		shopItemDescriptionBowUpgrade = new TextureRegion(atlasShopScreen, 388,419,160,48);
		shopItemDescriptionArrowUpgrade = new TextureRegion(atlasShopScreen, 549,419,160,48);
		shopItemDescriptionInviteFriends = new TextureRegion(atlasShopScreen, 388,468,288,16);
		
		// Temporary item icons fill the top row at y 321 with a 97 step; the row below at y 418
		// holds bow upgrade 0 and the other three permanent icons.
		shopItemTempSight = new TextureRegion(atlasShopScreen, 0,321,96,96);			// position: (0,321), size: 96x96
		shopItemTemp5Arrows = new TextureRegion(atlasShopScreen, 97,321,96,96);
		shopItemTempLuck = new TextureRegion(atlasShopScreen, 194,321,96,96);
		shopItemTempClock = new TextureRegion(atlasShopScreen, 291,321,96,96);
		shopItemArrowUpgrade = new TextureRegion(atlasShopScreen, 97,418,96,96);
		shopItemDefLuck = new TextureRegion(atlasShopScreen, 194,418,96,96);				// position: (194,418), size: 96x96	
		shopItemDefClock = new TextureRegion(atlasShopScreen, 291,418,96,96);				// position: (291,418), size: 96x96
		shopItemOK = new TextureRegion(atlasShopScreen, 97,612,96,96);				// position: (97,612), size: 96x96	
		// The two invite-friends panels are the same size, so either can be drawn in the same
		// place; the OK version starts one pixel after the first ends (321 = 320 + 1).
		shopItemInviteFriends = new TextureRegion(atlasShopScreen, 0,762,320,64);			// position: (0,762), size: 320x64
		shopItemInviteFriendsOK = new TextureRegion(atlasShopScreen, 321,762,320,64);		// position: (321,762), size: 320x64

		
		shopShareScreenshots = new TextureRegion[4];
		// Share images run left to right at y 827 with a 129 step (128 wide plus a gap).
		shopShareScreenshots[0] = new TextureRegion(atlasShopScreen, 0,827,128,96);		// position: (0,827), size: 128x96
		shopShareScreenshots[1] = new TextureRegion(atlasShopScreen, 129,827,128,96);
		shopShareScreenshots[2] = new TextureRegion(atlasShopScreen, 258,827,128,96);
		shopShareScreenshots[3] = new TextureRegion(atlasShopScreen, 387,827,128,96);
		
		shopItemBowUpgrade = new TextureRegion[5];
		// Bow-upgrade icon 0 sits in the 418 row with the other permanent icons; icons 1 to 4
		// continue on the next row at y 515, x = 97 times (i - 1).
		shopItemBowUpgrade[0] = new TextureRegion(atlasShopScreen, 0,418,96,96);		// position: (0,418), size: 96x96
		shopItemBowUpgrade[1] = new TextureRegion(atlasShopScreen, 0,515,96,96);
		shopItemBowUpgrade[2] = new TextureRegion(atlasShopScreen, 97,515,96,96);
		shopItemBowUpgrade[3] = new TextureRegion(atlasShopScreen, 194,515,96,96);
		shopItemBowUpgrade[4] = new TextureRegion(atlasShopScreen, 291,515,96,96);
		
		shopNumbers = new TextureRegion[10];
		// Shop digits run along y 257 starting at x 481, ending with digit 9 at 633; the coin and
		// the earn label follow on the same row.
		shopNumbers[0] = new TextureRegion(atlasShopScreen, 481,257,16,16); 		// position: (481,257), size: 16x16
 		shopNumbers[1] = new TextureRegion(atlasShopScreen, 497,257,16,16); 
 		shopNumbers[2] = new TextureRegion(atlasShopScreen, 514,257,16,16); 
 		shopNumbers[3] = new TextureRegion(atlasShopScreen, 531,257,16,16); 
 		shopNumbers[4] = new TextureRegion(atlasShopScreen, 548,257,16,16); 
 		shopNumbers[5] = new TextureRegion(atlasShopScreen, 565,257,16,16); 
 		shopNumbers[6] = new TextureRegion(atlasShopScreen, 582,257,16,16); 
 		shopNumbers[7] = new TextureRegion(atlasShopScreen, 599,257,16,16); 
 		shopNumbers[8] = new TextureRegion(atlasShopScreen, 616,257,16,16); 
 		shopNumbers[9] = new TextureRegion(atlasShopScreen, 633,257,16,16);
 		
 		shopCoin = new TextureRegion(atlasShopScreen, 650,257,16,16);		// position: (650,257), size: 16x16
 		shopEarn = new TextureRegion(atlasShopScreen, 667,257,48,16);		// position: (667,257), size: 48x16
 		shopBackArrow = new TextureRegion(atlasShopScreen, 485,680,64,32);		// position: (485,680), size: 64x32
 		
 		// Large pop-up panel to the right of the 480 wide background, the same spot used for
 		// panels in the other atlases.
 		shopPopUp = new TextureRegion(atlasShopScreen, 481,0,320,256);			// position: (481,0), size: 320x256
 		
 		// Buttons share row y 680; BUY, CANCEL, shadow, back arrow and SHARE sit at 194, 275, 404,
 		// 485 and 550, each starting one pixel past the one before.
 		shopButtonBUY = new TextureRegion(atlasShopScreen, 194,680,80,32);		// position: (194,680), size: 80x32
 		shopButtonSHARE = new TextureRegion(atlasShopScreen, 550,680,80,32);
 		shopButtonCANCEL = new TextureRegion(atlasShopScreen, 275,680,128,32);
 		shopButtonBUYShadow = new TextureRegion(atlasShopScreen, 404,680,80,32);
		
 		
		// level select screen textures
 		levelSelectBackground = new TextureRegion(atlasLevelSelectScreen, 0,0,480,320);		// position: (0,0), size: 480x320
 		
 		levelSelectNumbers = new TextureRegion[10];
 		// Level-select digits run along y 321 at x = 17d, so digit 9 is at 153 and the coin at
 		// 170.
 		levelSelectNumbers[0] = new TextureRegion(atlasLevelSelectScreen, 0,321,16,16);		// position: (0,321), size: 16x16
 		levelSelectNumbers[1] = new TextureRegion(atlasLevelSelectScreen, 17,321,16,16);
 		levelSelectNumbers[2] = new TextureRegion(atlasLevelSelectScreen, 34,321,16,16);
 		levelSelectNumbers[3] = new TextureRegion(atlasLevelSelectScreen, 51,321,16,16);
 		levelSelectNumbers[4] = new TextureRegion(atlasLevelSelectScreen, 68,321,16,16);
 		levelSelectNumbers[5] = new TextureRegion(atlasLevelSelectScreen, 85,321,16,16);
 		levelSelectNumbers[6] = new TextureRegion(atlasLevelSelectScreen, 102,321,16,16);
 		levelSelectNumbers[7] = new TextureRegion(atlasLevelSelectScreen, 119,321,16,16);
 		levelSelectNumbers[8] = new TextureRegion(atlasLevelSelectScreen, 136,321,16,16);
 		levelSelectNumbers[9] = new TextureRegion(atlasLevelSelectScreen, 153,321,16,16);
 				 		
 		levelSelectCoin = new TextureRegion(atlasLevelSelectScreen, 170,321,16,16); 		// position: (170,321), size: 16x16		
 		
 		// Both pop-ups are 320x240 and stacked at x 481, the second starting at 241 = 240 + 1.
 		levelSelectAchievementsPopUp = new TextureRegion(atlasLevelSelectScreen, 481,0,320,240); 		// position: (481,0), size: 320x240
 		levelSelectAchievementsComplete = new TextureRegion(atlasLevelSelectScreen, 0,371,272,32);	
 		levelSelectLevelPopUp = new TextureRegion(atlasLevelSelectScreen, 481,241,320,240);
 		
 		// Play button is placed just right of the 192 wide pay label on row y 338 (193 = 192 + 1).
 		levelSelectPlay = new TextureRegion(atlasLevelSelectScreen, 193,338,48,32);		// position: (193,338), size: 48x32
 		levelSelectPay = new TextureRegion(atlasLevelSelectScreen, 0,338,192,32);
 		
 		levelSelectButtonShadow = new TextureRegion(atlasLevelSelectScreen, 255,321,224,48); 	
 		
 		// Level title glyphs continue the digit row at y 321 from x 187 with the same 17 step, one
 		// per level.
 		levelSelectLevelTitle = new TextureRegion[4];
 		levelSelectLevelTitle[0] = new TextureRegion(atlasLevelSelectScreen, 187,321,16,16);		// position: (187,321), size: 16x16
 		levelSelectLevelTitle[1] = new TextureRegion(atlasLevelSelectScreen, 204,321,16,16);
 		levelSelectLevelTitle[2] = new TextureRegion(atlasLevelSelectScreen, 221,321,16,16);
 		levelSelectLevelTitle[3] = new TextureRegion(atlasLevelSelectScreen, 238,321,16,16);			
 		
 		
	}
	
	
	// load all textures for 800x480 resolution
	public static void loadGraphics800x480(GLGame game) { 	
		// atlas textures for all screens
		atlasMainMenuScreen = new Texture(game,"atlasMainMenuScreen800x480.png");
		// Builds the 800x480 set. Every region is 1.5 times its small-set size (16 becomes 24, 48
		// becomes 72, 320 becomes 480), but the atlas layouts differ, so coordinates cannot be
		// derived by scaling and are listed in full; grids use a one pixel gap as in the small
		// set.
		atlasShopScreen = new Texture(game,"atlasShopScreen800x480.png");
		atlasLevelSelectScreen = new Texture(game,"atlasLevelSelectScreen800x480.png");
		atlasGameScreenWorld = new Texture(game,"atlasGameScreenWorld800x480.png");
		atlasGameScreenUI = new Texture(game,"atlasGameScreenUI800x480.png");
		
		// Same four level atlases as the small set, loaded from their 800x480 files; the count
		// must stay 4 to match the other per-level arrays.
		atlasLevelBackground = new Texture[4];
		atlasLevelBackground[0] = new Texture(game,"atlasLevel1_800x480.png");
		atlasLevelBackground[1] = new Texture(game,"atlasLevel2_800x480.png");
		atlasLevelBackground[2] = new Texture(game,"atlasLevel3_800x480.png");
		atlasLevelBackground[3] = new Texture(game,"atlasLevel4_800x480.png");
				
		
		// game screen: levels atlas
		gameLevelBackground = new TextureRegion[4];
		// Backgrounds are 720x480, which is 1.5 times 480x320, not the 800 pixel logical width.
		gameLevelBackground[0] = new TextureRegion(atlasLevelBackground[0], 0 ,0,720,480);			// position: (0,0), size: 720x480
		gameLevelBackground[1] = new TextureRegion(atlasLevelBackground[1], 0 ,0,720,480);			
		gameLevelBackground[2] = new TextureRegion(atlasLevelBackground[2], 0 ,0,720,480);			
		gameLevelBackground[3] = new TextureRegion(atlasLevelBackground[3], 0 ,0,720,480);
										
		
		// game screen: atlasGameScreen_world textures
		gwCharacter = new TextureRegion(atlasGameScreenWorld, 702,365,24,72);	// position: (702,365), size: 24x72
		
		// Green frames stack at x 97 with a 121 step, 120 high plus a gap.
		gwGreenBirdFrames = new TextureRegion[2];
		gwGreenBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 97,365,96,120);	// position: (97,365), size: 96x120
		gwGreenBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 97,486,96,120);	// position: (97,486), size: 96x120
		
		gwRedBirdFrames = new TextureRegion[2];
		// Red frames stack at x 291 with a 73 step (72 high plus gap).
		gwRedBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 291,365,72,72);	// position: (291,365), size: 72x72
		gwRedBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 291,438,72,72);
		
		gwYellowBirdFrames = new TextureRegion[3];
		// Yellow frames 0 and 1 stack at x 0 with a 145 step; frame 2 again sits below the green
		// frames, at x 97, y 607.
		gwYellowBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 0,365,96,144);	// position: (0,365), size: 96x144
		gwYellowBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 0,510,96,144);
		gwYellowBirdFrames[2] = new TextureRegion(atlasGameScreenWorld, 97,607,96,144);

		gwBlueBirdFrames = new TextureRegion[2];
		gwBlueBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 194,365,96,96);		// position: (194,365), size: 96x96
		gwBlueBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 194,462,96,96);
		
		gwRainbowBirdFrames = new TextureRegion[2];
		gwRainbowBirdFrames[0] = new TextureRegion(atlasGameScreenWorld, 364,365,48,48);	// position: (364,365), size: 48x48
		gwRainbowBirdFrames[1] = new TextureRegion(atlasGameScreenWorld, 364,414,48,48);	
		
		gwDeadBirds = new TextureRegion[5];
		// Dead birds keep the same width order as in the small set, scaled by 1.5: 96, 72, 96, 96
		// and 48.
		gwDeadBirds[0] = new TextureRegion(atlasGameScreenWorld, 0,704,96,48);			// position: (0,704), size: 96x48
		gwDeadBirds[1] = new TextureRegion(atlasGameScreenWorld, 194,608,72,48);		// position: (194,608), size: 72x48
		gwDeadBirds[2] = new TextureRegion(atlasGameScreenWorld, 0,655,96,48);			// position: (0,655), size: 96x48
		gwDeadBirds[3] = new TextureRegion(atlasGameScreenWorld, 194,559,96,48);		// position: (194,559), size: 96x48
		gwDeadBirds[4] = new TextureRegion(atlasGameScreenWorld, 364,463,48,24);		// position: (364,463), size: 48x24
		
		// one animation per bird type: green, red, yellow, blue, rainbow
		gwBirdsAnimation = new Animation[5];
		// Frame sequences and float arguments are identical to the small set, so animation timing
		// does not depend on resolution.
		gwBirdsAnimation[0] = new Animation(0.2f, gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[1], gwGreenBirdFrames[0], gwGreenBirdFrames[1],
				gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0], gwGreenBirdFrames[0]);
		gwBirdsAnimation[1] = new Animation(0.15f, gwRedBirdFrames[0], gwRedBirdFrames[0], gwRedBirdFrames[0], gwRedBirdFrames[0], gwRedBirdFrames[1]); 
		gwBirdsAnimation[2] = new Animation(0.15f, gwYellowBirdFrames[0], gwYellowBirdFrames[0], gwYellowBirdFrames[0], gwYellowBirdFrames[0], 
				gwYellowBirdFrames[1], gwYellowBirdFrames[0], gwYellowBirdFrames[2], gwYellowBirdFrames[0], gwYellowBirdFrames[0], gwYellowBirdFrames[0]);
		gwBirdsAnimation[3] = new Animation(0.25f, gwBlueBirdFrames[0], gwBlueBirdFrames[1]);
		gwBirdsAnimation[4] = new Animation(0.2f, gwRainbowBirdFrames[0], gwRainbowBirdFrames[1]);
		
		
		gwBowAnimation = new Animation[6];
		// Bow columns start at x = 121 times k (0, 121, 242, 363, 484, 605); the three frames of
		// each column sit at y 0, 73 and 146.
		gwBowAnimation[0] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 0,0,120,72),					// position: (0,0), size: 120x72		
				new TextureRegion(atlasGameScreenWorld, 0,73,120,72),
				new TextureRegion(atlasGameScreenWorld, 0,146,120,72));

		gwBowAnimation[1] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 121,0,120,72),				// position: (121,0), size: 120x72					
				new TextureRegion(atlasGameScreenWorld, 121,73,120,72),
				new TextureRegion(atlasGameScreenWorld, 121,146,120,72));
		
		gwBowAnimation[2] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 242,0,120,72),				// position: (242,0), size: 120x72						
				new TextureRegion(atlasGameScreenWorld, 242,73,120,72),
				new TextureRegion(atlasGameScreenWorld, 242,146,120,72));
		
		gwBowAnimation[3] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 363,0,120,72),				// position: (363,0), size: 120x72												
				new TextureRegion(atlasGameScreenWorld, 363,73,120,72),
				new TextureRegion(atlasGameScreenWorld, 363,146,120,72));
		
		gwBowAnimation[4] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 484,0,120,72),				// position: (484,0), size: 120x72												
				new TextureRegion(atlasGameScreenWorld, 484,73,120,72),
				new TextureRegion(atlasGameScreenWorld, 484,146,120,72));
		
		gwBowAnimation[5] = new Animation(0.15f,
				new TextureRegion(atlasGameScreenWorld, 605,0,120,72),				// position: (605,0), size: 120x72												
				new TextureRegion(atlasGameScreenWorld, 605,73,120,72),
				new TextureRegion(atlasGameScreenWorld, 605,146,120,72));
		
		
		// Waiting row sits at y 219 = 146 + 73 under the same six columns.
		gwBowWaiting = new TextureRegion[6];
		gwBowWaiting[0] = new TextureRegion(atlasGameScreenWorld, 0,219,120,72);		// position: (0,219), size: 120x72				
		gwBowWaiting[1] = new TextureRegion(atlasGameScreenWorld, 121,219,120,72);		// position: (121,219), size: 120x72
		gwBowWaiting[2] = new TextureRegion(atlasGameScreenWorld, 242,219,120,72);		// position: (242,219), size: 120x72
		gwBowWaiting[3] = new TextureRegion(atlasGameScreenWorld, 363,219,120,72);		// position: (363,219), size: 120x72
		gwBowWaiting[4] = new TextureRegion(atlasGameScreenWorld, 484,219,120,72);		// position: (484,219), size: 120x72
		gwBowWaiting[5] = new TextureRegion(atlasGameScreenWorld, 605,219,120,72);		// position: (605,219), size: 120x72	
		
		// Shoot row sits at y 292 = 219 + 73, again in the same columns.
		gwBowShoot = new TextureRegion[6];
		gwBowShoot[0] = new TextureRegion(atlasGameScreenWorld, 0,292,120,72);			// position: (0,292), size: 120x72			
		gwBowShoot[1] = new TextureRegion(atlasGameScreenWorld, 121,292,120,72);		// position: (121,292), size: 120x72
		gwBowShoot[2] = new TextureRegion(atlasGameScreenWorld, 242,292,120,72);		// position: (242,292), size: 120x72
		gwBowShoot[3] = new TextureRegion(atlasGameScreenWorld, 363,292,120,72);		// position: (363,292), size: 120x72
		gwBowShoot[4] = new TextureRegion(atlasGameScreenWorld, 484,292,120,72);		// position: (484,292), size: 120x72
		gwBowShoot[5] = new TextureRegion(atlasGameScreenWorld, 605,292,120,72);		// position: (605,292), size: 120x72
		
		
		// Arrow sprite is taken from x 291, y 512, in the column below the red bird frames, not
		// beside the coin as in the small set.
		gwArrow = new TextureRegion(atlasGameScreenWorld, 291,512,48,24);		// position: (291,512), size: 48x24
		
		// Strip is 384x24, 1.5 times the small 256x16.
		gwSightLine = new TextureRegion(atlasGameScreenWorld, 364,537,384,24);	// position: (364,537), size: 384x24
		
		gwAchievedNotice = new TextureRegion(atlasGameScreenWorld, 413,414,288,48);		// position: (413,414), size: 288x48
		
		// Pause and indicators form one row at y 463 with a 49 step, x = 413 + 49k; gwArrowUI
		// follows in the next slot at 707.
		gwPauseButton = new TextureRegion(atlasGameScreenWorld, 413,463,48,48);		// position: (413,463), size: 48x48
		gwSightIndicator = new TextureRegion(atlasGameScreenWorld, 462,463,48,48);
		gwHorseshoeIndicator = new TextureRegion(atlasGameScreenWorld, 511,463,48,48);
		gwClockIndicator = new TextureRegion(atlasGameScreenWorld, 560,463,48,48);
		gwCloverIndicator = new TextureRegion(atlasGameScreenWorld, 609,463,48,48);
		gwHourglassIndicator = new TextureRegion(atlasGameScreenWorld, 658,463,48,48);
		gwArrowUI = new TextureRegion(atlasGameScreenWorld, 707,463,24,48);				// position: (707,463), size: 24x48
		
		
		gwNumbers = new TextureRegion[10];
		// Digit d sits at x = 364 + 25d on row 512; for d = 9 that gives 364 + 225 = 589, and the
		// coin follows at 614.
		gwNumbers[0] = new TextureRegion(atlasGameScreenWorld, 364,512,24,24);		// position: (364,512), size: 24x24
		gwNumbers[1] = new TextureRegion(atlasGameScreenWorld, 389,512,24,24);
		gwNumbers[2] = new TextureRegion(atlasGameScreenWorld, 414,512,24,24);
		gwNumbers[3] = new TextureRegion(atlasGameScreenWorld, 439,512,24,24);
		gwNumbers[4] = new TextureRegion(atlasGameScreenWorld, 464,512,24,24);
		gwNumbers[5] = new TextureRegion(atlasGameScreenWorld, 489,512,24,24);
		gwNumbers[6] = new TextureRegion(atlasGameScreenWorld, 514,512,24,24);
		gwNumbers[7] = new TextureRegion(atlasGameScreenWorld, 539,512,24,24);
		gwNumbers[8] = new TextureRegion(atlasGameScreenWorld, 564,512,24,24);
		gwNumbers[9] = new TextureRegion(atlasGameScreenWorld, 589,512,24,24);
		
		gwCoin = new TextureRegion(atlasGameScreenWorld, 614,512,24,24);	// position: (614,512), size: 24x24
		
		// Backdrop is 288x48, above the notice region at y 414.
		gwNumbersBg = new TextureRegion(atlasGameScreenWorld, 413,365,288,48);	// position: (413,365), size: 288x48
		
						
		gwWater = new TextureRegion[4];
		// Water strips stack at x 291 with a 49 step in y, from 562 to 709.
		gwWater[0] = new TextureRegion(atlasGameScreenWorld, 291,562,192,48);		// position: (291,562), size: 192x48
		gwWater[1] = new TextureRegion(atlasGameScreenWorld, 291,611,360,48);		// position: (291,611), size: 360x48
		gwWater[2] = new TextureRegion(atlasGameScreenWorld, 291,660,360,48);		// position: (291,660), size: 360x48
		gwWater[3] = new TextureRegion(atlasGameScreenWorld, 291,709,312,48);		// position: (291,709), size: 312x48
		
		
		// game screen: atlasGameScreen_ui textures
		 guiBirds = new TextureRegion[5];
		 // UI bird icons stack at x 505 with a 25 step in y, one per index 0 to 4.
		 guiBirds[0] = new TextureRegion(atlasGameScreenUI, 505,0,72,24);		// position: (505,0), size: 72x24
		 guiBirds[1] = new TextureRegion(atlasGameScreenUI, 505,25,72,24);
		 guiBirds[2] = new TextureRegion(atlasGameScreenUI, 505,50,72,24);
		 guiBirds[3] = new TextureRegion(atlasGameScreenUI, 505,75,72,24);
		 guiBirds[4] = new TextureRegion(atlasGameScreenUI, 505,100,72,24);

		 guiAnuncio = new TextureRegion(atlasGameScreenUI, 652,223,48,48);		// position: (652,223), size: 48x48
		 
		 // Panels: the large one at the origin, the other two side by side starting at y 337 = 336
		 // + 1.
		 guiAchievementsPopUp = new TextureRegion(atlasGameScreenUI, 0,0,504,336);			// position: (0,0), size: 504x336
		 guiAchievementsBonusPopUp = new TextureRegion(atlasGameScreenUI, 337,337,408,240);	// position: (337,337), size: 408x240
		 guiScorePopUp = new TextureRegion(atlasGameScreenUI, 0,337,336,240);				// position: (0,337), size: 336x240
		 
		 // Sign regions, guiCoin32 and guiAnuncio share row y 223 with a 49 step from x 505 to
		 // 652.
		 guiSignCorrect = new TextureRegion(atlasGameScreenUI, 554,223,48,48);		// position: (554,223), size: 48x48
		 guiSignWrong = new TextureRegion(atlasGameScreenUI, 603,223,48,48);		// position: (603,223), size: 48x48
		 
		 guiNumbers = new TextureRegion[10];
		 // Small UI digits run along y 725 at x = 25d, so digit 9 sits at 225 and guiCoin at 250.
		 guiNumbers[0] = new TextureRegion(atlasGameScreenUI, 0,725,24,24);		// position: (0,725), size: 24x24
		 guiNumbers[1] = new TextureRegion(atlasGameScreenUI, 25,725,24,24);
		 guiNumbers[2] = new TextureRegion(atlasGameScreenUI, 50,725,24,24);
		 guiNumbers[3] = new TextureRegion(atlasGameScreenUI, 75,725,24,24);
		 guiNumbers[4] = new TextureRegion(atlasGameScreenUI, 100,725,24,24);
		 guiNumbers[5] = new TextureRegion(atlasGameScreenUI, 125,725,24,24);
		 guiNumbers[6] = new TextureRegion(atlasGameScreenUI, 150,725,24,24);
		 guiNumbers[7] = new TextureRegion(atlasGameScreenUI, 175,725,24,24);
		 guiNumbers[8] = new TextureRegion(atlasGameScreenUI, 200,725,24,24);
		 guiNumbers[9] = new TextureRegion(atlasGameScreenUI, 225,725,24,24);
		 
		 
		 guiNumbers32 = new TextureRegion[10];
		 // Same 5 by 2 grid as the small set: x = 505 + 49 times (d mod 5), y = 125 + 49 times (d
		 // / 5); for d = 7 that gives x 603, y 174.
		 guiNumbers32[0] = new TextureRegion(atlasGameScreenUI, 505,125,48,48);		// position: (505,125), size: 48x48
		 guiNumbers32[1] = new TextureRegion(atlasGameScreenUI, 554,125,48,48);
		 guiNumbers32[2] = new TextureRegion(atlasGameScreenUI, 603,125,48,48);
		 guiNumbers32[3] = new TextureRegion(atlasGameScreenUI, 652,125,48,48);
		 guiNumbers32[4] = new TextureRegion(atlasGameScreenUI, 701,125,48,48);
		 guiNumbers32[5] = new TextureRegion(atlasGameScreenUI, 505,174,48,48);
		 guiNumbers32[6] = new TextureRegion(atlasGameScreenUI, 554,174,48,48);
		 guiNumbers32[7] = new TextureRegion(atlasGameScreenUI, 603,174,48,48);
		 guiNumbers32[8] = new TextureRegion(atlasGameScreenUI, 652,174,48,48);
		 guiNumbers32[9] = new TextureRegion(atlasGameScreenUI, 701,174,48,48);
		 
		 guiCoin = new TextureRegion(atlasGameScreenUI, 250,725,24,24);		// position: (250,725), size: 24x24
		 guiCoin32 = new TextureRegion(atlasGameScreenUI, 505,223,48,48);	// position: (505,223), size: 48x48
		 
		 // Menu labels packed two per row at y 578, 627 and 676, their x values following each
		 // label's width.
		 guiResume = new TextureRegion(atlasGameScreenUI, 0,578,240,48);		// position: (0,578), size: 240x48
		 guiSoundOn = new TextureRegion(atlasGameScreenUI, 241,578,288,48);		// position: (241,578), size: 288x48
		 guiSoundOff = new TextureRegion(atlasGameScreenUI, 457,676,288,48);	// position: (457,676), size: 288x48
		 guiMainMenu = new TextureRegion(atlasGameScreenUI, 385,627,312,48);	// position: (385,627), size: 312x48
		 guiAchievements = new TextureRegion(atlasGameScreenUI, 0,627,384,48);	// position: (0,627), size: 384x48
		 guiAchievementsComplete = new TextureRegion(atlasGameScreenUI, 0,676,456,48);
		 	
		 
		// main menu screen textures
		mainMenuBackground = new TextureRegion(atlasMainMenuScreen, 0,0,800,480);		// position: (0,0), size: 800x480
		// Buttons and icons sit to the right of the full 800x480 background, starting at x 801.
		mainMenuPlay = new TextureRegion(atlasMainMenuScreen, 801,0,192,48);			// position: (801,0), size: 192x48
		mainMenuShop = new TextureRegion(atlasMainMenuScreen, 801,49,192,48);
		mainMenuSoundOn = new TextureRegion(atlasMainMenuScreen, 801,98,72,72);			// position: (801,98), size: 72x72
		mainMenuSoundOff = new TextureRegion(atlasMainMenuScreen, 874,98,72,72);
		// Pop-up panel lies below the background, starting at y 484.
		mainMenuPopUp = new TextureRegion(atlasMainMenuScreen, 0,484,648,408);			// position: (0,484), size: 648x408
		
		
		// shop screen textures
		shopBackground = new TextureRegion(atlasShopScreen, 0,0,720,480);	// position: (0,0), size: 720x480	
		
		// All three tabs share row y 846 with a 193 step, unlike the split layout of the small
		// set.
		shopTab = new TextureRegion[3];
		shopTab[0] = new TextureRegion(atlasShopScreen, 580,846,192,72);	// position: (580,846), size: 192x72
		shopTab[1] = new TextureRegion(atlasShopScreen, 773,846,192,72);
		shopTab[2] = new TextureRegion(atlasShopScreen, 966,846,192,72);
		
		// Section titles stack vertically at x 1062 with a 73 step.
		shopTitleTempEffect = new TextureRegion(atlasShopScreen, 1062,627,384,72);			// position: (1062,627), size: 384x72
		shopTitlePersEffect = new TextureRegion(atlasShopScreen, 1062,700,384,72);
		shopTitleInviteFriends = new TextureRegion(atlasShopScreen, 1062,773,384,72);
		
		// Captions form a two-column grid at x 580 or 821 (241 apart), rows at y 481, 554 and 627
		// (73 apart).
		shopItemDescriptionSight = new TextureRegion(atlasShopScreen, 580,481,240,72);			// position: (580,481), size: 240x72
		shopItemDescription5Arrows = new TextureRegion(atlasShopScreen, 821,481,240,72);
		shopItemDescriptionLuck = new TextureRegion(atlasShopScreen, 580,554,240,72);
		shopItemDescriptionClock = new TextureRegion(atlasShopScreen, 821,554,240,72);
		shopItemDescriptionBowUpgrade = new TextureRegion(atlasShopScreen, 580,627,240,72);
		shopItemDescriptionArrowUpgrade = new TextureRegion(atlasShopScreen, 821,627,240,72);
		shopItemDescriptionInviteFriends = new TextureRegion(atlasShopScreen, 580,700,432,24);
		
		// Temporary icons fill row y 481 with a 145 step; permanent icons continue on row y 626.
		shopItemTempSight = new TextureRegion(atlasShopScreen, 0,481,144,144);			// position: (0,481), size: 144x144
		shopItemTemp5Arrows = new TextureRegion(atlasShopScreen, 145,481,144,144);
		shopItemTempLuck = new TextureRegion(atlasShopScreen, 290,481,144,144);
		shopItemTempClock = new TextureRegion(atlasShopScreen, 435,481,144,144);
		shopItemArrowUpgrade = new TextureRegion(atlasShopScreen, 145,626,144,144);
		shopItemDefLuck = new TextureRegion(atlasShopScreen, 290,626,144,144);				// position: (290,626), size: 144x144
		shopItemDefClock = new TextureRegion(atlasShopScreen, 435,626,144,144);				// position: (435,626), size: 144x144
		// OK icon sits far right at x 1282, away from the other item icons, unlike in the small
		// set.
		shopItemOK = new TextureRegion(atlasShopScreen, 1282,145,144,144);				// position: (1282,145), size: 144x144
		shopItemInviteFriends = new TextureRegion(atlasShopScreen, 580,919,480,96);			// position: (580,919), size: 480x96
		shopItemInviteFriendsOK = new TextureRegion(atlasShopScreen, 1061,919,480,96);		// position: (1061,919), size: 480x96

		
		// Share images run down a column at x 1427 with a 145 step, where the small set puts them
		// in a row.
		shopShareScreenshots = new TextureRegion[4];
		shopShareScreenshots[0] = new TextureRegion(atlasShopScreen, 1427,0,192,144);		// position: (1427,0), size: 192x144
		shopShareScreenshots[1] = new TextureRegion(atlasShopScreen, 1427,145,192,144);
		shopShareScreenshots[2] = new TextureRegion(atlasShopScreen, 1427,290,192,144);
		shopShareScreenshots[3] = new TextureRegion(atlasShopScreen, 1427,435,192,144);
		
		shopItemBowUpgrade = new TextureRegion[5];
		// Bow-upgrade icon 0 sits in the 626 row; icons 1 to 4 fill row y 771 at x = 145 times (i
		// - 1).
		shopItemBowUpgrade[0] = new TextureRegion(atlasShopScreen, 0,626,144,144);		// position: (0,626), size: 144x144
		shopItemBowUpgrade[1] = new TextureRegion(atlasShopScreen, 0,771,144,144);
		shopItemBowUpgrade[2] = new TextureRegion(atlasShopScreen, 145,771,144,144);
		shopItemBowUpgrade[3] = new TextureRegion(atlasShopScreen, 290,771,144,144);
		shopItemBowUpgrade[4] = new TextureRegion(atlasShopScreen, 435,771,144,144);
		
		shopNumbers = new TextureRegion[10];
		// Shop digits run along y 385 with a 25 step from x 801, so digit 9 sits at 1026 and the
		// coin at 1051.
		shopNumbers[0] = new TextureRegion(atlasShopScreen, 801,385,24,24); 		// position: (801,385), size: 24x24
 		shopNumbers[1] = new TextureRegion(atlasShopScreen, 826,385,24,24); 
 		shopNumbers[2] = new TextureRegion(atlasShopScreen, 851,385,24,24); 
 		shopNumbers[3] = new TextureRegion(atlasShopScreen, 876,385,24,24); 
 		shopNumbers[4] = new TextureRegion(atlasShopScreen, 901,385,24,24); 
 		shopNumbers[5] = new TextureRegion(atlasShopScreen, 926,385,24,24); 
 		shopNumbers[6] = new TextureRegion(atlasShopScreen, 951,385,24,24); 
 		shopNumbers[7] = new TextureRegion(atlasShopScreen, 976,385,24,24); 
 		shopNumbers[8] = new TextureRegion(atlasShopScreen, 1001,385,24,24); 
 		shopNumbers[9] = new TextureRegion(atlasShopScreen, 1026,385,24,24);
 		
 		shopCoin = new TextureRegion(atlasShopScreen, 1051,385,24,24);		// position: (1051,385), size: 24x24
 		shopEarn = new TextureRegion(atlasShopScreen, 1076,385,72,24);		// position: (1076,385), size: 72x24
 		shopBackArrow = new TextureRegion(atlasShopScreen, 1236,410,96,48);		// position: (1236,410), size: 96x48
 		
 		// Pop-up panel sits right of the background at x 801, above the digit row at y 385.
 		shopPopUp = new TextureRegion(atlasShopScreen, 801,0,480,384);			// position: (801,0), size: 480x384
 		
 		// Buttons: BUY, CANCEL and the shadow share row y 410; SHARE sits one row lower at y 459,
 		// in the shadow's column.
 		shopButtonBUY = new TextureRegion(atlasShopScreen, 801,410,120,48);		// position: (801,410), size: 120x48
 		shopButtonSHARE = new TextureRegion(atlasShopScreen, 1115,459,120,48);
 		shopButtonCANCEL = new TextureRegion(atlasShopScreen, 922,410,192,48);
 		shopButtonBUYShadow = new TextureRegion(atlasShopScreen, 1115,410,120,48);
		
 		
		// level select screen textures
 		levelSelectBackground = new TextureRegion(atlasLevelSelectScreen, 0,0,720,480);		// position: (0,0), size: 720x480
 		
 		// Level-select digits run along y 481 at x = 25d; the coin follows at 250.
 		levelSelectNumbers = new TextureRegion[10];
 		levelSelectNumbers[0] = new TextureRegion(atlasLevelSelectScreen, 0,481,24,24);		// position: (0,481), size: 24x24
 		levelSelectNumbers[1] = new TextureRegion(atlasLevelSelectScreen, 25,481,24,24);
 		levelSelectNumbers[2] = new TextureRegion(atlasLevelSelectScreen, 50,481,24,24);
 		levelSelectNumbers[3] = new TextureRegion(atlasLevelSelectScreen, 75,481,24,24);
 		levelSelectNumbers[4] = new TextureRegion(atlasLevelSelectScreen, 100,481,24,24);
 		levelSelectNumbers[5] = new TextureRegion(atlasLevelSelectScreen, 125,481,24,24);
 		levelSelectNumbers[6] = new TextureRegion(atlasLevelSelectScreen, 150,481,24,24);
 		levelSelectNumbers[7] = new TextureRegion(atlasLevelSelectScreen, 175,481,24,24);
 		levelSelectNumbers[8] = new TextureRegion(atlasLevelSelectScreen, 200,481,24,24);
 		levelSelectNumbers[9] = new TextureRegion(atlasLevelSelectScreen, 225,481,24,24);
 				 		
 		levelSelectCoin = new TextureRegion(atlasLevelSelectScreen, 250,481,24,24); 		// position: (250,481), size: 24x24		
 		
 		// Both pop-ups are 480x360 and sit side by side at y 604, the second starting at x 481.
 		levelSelectAchievementsPopUp = new TextureRegion(atlasLevelSelectScreen, 0,604,480,360); 		// position: (0,604), size: 480x360
 		levelSelectAchievementsComplete = new TextureRegion(atlasLevelSelectScreen, 0,555,408,48);	
 		levelSelectLevelPopUp = new TextureRegion(atlasLevelSelectScreen, 481,604,480,360);
 		
 		// Play button sits just right of the 288 wide pay label on row y 506.
 		levelSelectPlay = new TextureRegion(atlasLevelSelectScreen, 289,506,72,48);		// position: (289,506), size: 72x48
 		levelSelectPay = new TextureRegion(atlasLevelSelectScreen, 0,506,288,48);
 		
 		// Shadow region placed on row 481 after the level title glyphs, which end at x 374.
 		levelSelectButtonShadow = new TextureRegion(atlasLevelSelectScreen, 375,481,336,72); 	
 		
 		// Level title glyphs continue the digit row from x 275 with the same 25 step, one per
 		// level.
 		levelSelectLevelTitle = new TextureRegion[4];
 		levelSelectLevelTitle[0] = new TextureRegion(atlasLevelSelectScreen, 275,481,24,24);		// position: (275,481), size: 24x24
 		levelSelectLevelTitle[1] = new TextureRegion(atlasLevelSelectScreen, 300,481,24,24);
 		levelSelectLevelTitle[2] = new TextureRegion(atlasLevelSelectScreen, 325,481,24,24);
 		levelSelectLevelTitle[3] = new TextureRegion(atlasLevelSelectScreen, 350,481,24,24);			
 		
 		
	}
	
	
	
	/**
	 * Creates the single music track and every sound effect through the game's audio service; the
	 * effects only become playable after this, so playSound must not be reached earlier.
	 */
	public static void loadAudio(GLGame game) {
		// The ambience is the only Music object and the one that updateMusic starts and pauses.
		birdsAmbience = game.getAudio().newMusic("piano123.ogg");
		// Looping keeps the track going after it ends; volume is fixed at full, and no other code
		// here changes it.
		birdsAmbience.setLooping(true);
		birdsAmbience.setVolume(1);	
		
		achievedNotice = game.getAudio().newSound("levelup.ogg");
		arrowShoot = game.getAudio().newSound("bow.ogg");
		bonusEarned =  game.getAudio().newSound("earned.ogg");
		hitBird = game.getAudio().newSound("bowhit1.ogg");
		keyPressed = game.getAudio().newSound("click.ogg");
		moneyEarned =  game.getAudio().newSound("orb.ogg");
		retainBow = game.getAudio().newSound("retainBow.ogg");
		shopCashRegister = game.getAudio().newSound("pop.ogg");
		waterSplash = game.getAudio().newSound("splash.ogg");
		fire = game.getAudio().newSound("fire.ogg");
		
	}

	/**
	 * Calls reload on every Texture this class created, the per-level atlases first; the regions
	 * keep pointing at the same Texture objects, so none of them need rebuilding. Requires both
	 * loadSplashScreen and load to have run, since every atlas field is dereferenced.
	 */
	public static void reload() {
		// Iterates the array made by the graphics loader, so all four level atlases are covered
		// whichever set was picked.
		for(Texture t:atlasLevelBackground) {
			t.reload();
		}
		
		atlasGameScreenWorld.reload();
		atlasGameScreenUI.reload();
		atlasLevelSelectScreen.reload();
		atlasMainMenuScreen.reload();
		atlasShopScreen.reload();
		// The splash atlas is reloaded too, even though only loadSplashScreen created it.
		atlasSplashScreen.reload();
	}

	/**
	 * Plays an effect at full volume only while sound is enabled; with sound off the call does
	 * nothing, so callers need no check of their own.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}
	
	/**
	 * Starts or resumes the given track only when sound is enabled; pauseMusic does the reverse
	 * without checking the setting.
	 */
	public static void playMusic(Music music) {
		if (Settings.soundEnabled)
			music.play();
	}
	
	/**
	 * Pauses unconditionally, so it can silence music whatever the current sound setting.
	 */
	public static void pauseMusic(Music music) {
		music.pause();
	}
	
	/**
	 * Brings the ambience in line with Settings.soundEnabled: plays it when sound is on and pauses
	 * it when off, so it can be called after the setting is toggled or when a screen resumes.
	 */
	public static void updateMusic() {
		if(Settings.soundEnabled)
			playMusic(birdsAmbience);
		else
			pauseMusic(birdsAmbience);
	}
		
	/**
	 * Releases every atlas and audio clip made by loadSplashScreen, load and loadAudio. After
	 * this, any region, animation or clip read from these fields refers to a released resource, so
	 * load must run again before drawing or playing anything.
	 */
	public static void dispose() {
		// Level atlases are released by walking the array, covering all four entries in one loop.
		for(Texture t:atlasLevelBackground) {
			t.dispose();
		}
		atlasGameScreenWorld.dispose();
		atlasGameScreenUI.dispose();
		atlasLevelSelectScreen.dispose();
		atlasMainMenuScreen.dispose();
		atlasShopScreen.dispose();
		// The splash atlas is released here along with the others, which relies on
		// loadSplashScreen having run.
		atlasSplashScreen.dispose();
		
		
		// Music and the ten sound effects are released one by one; a clip added to loadAudio also
		// needs a matching call here.
		birdsAmbience.dispose();		
		achievedNotice.dispose();
		arrowShoot.dispose();
		bonusEarned.dispose();
		hitBird.dispose();
		keyPressed.dispose();
		moneyEarned.dispose();
		retainBow.dispose();
		shopCashRegister.dispose();
		waterSplash.dispose();
		fire.dispose();
	}

}
