/*
 * Runs the in-game shop on a 480x320 camera. update turns touch-ups into tab switches, item
 * selection, a buy or share popup, or a return to the main menu, and present draws the same state.
 * Both methods share activeTab, isPopupActive and selectedItem. While the popup is open only the
 * BUY and CANCEL rectangles respond; otherwise the back arrow, tabs and item slots do. getShopItem
 * and drawTabAndItems map the first two tabs to the same four Shop items, with upgrades picked by
 * the current Settings level, and prices and counts are drawn digit by digit from sprite tables.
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

import java.util.Calendar;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class ShopScreen extends GLScreen {

	Calendar calendar = Calendar.getInstance();
	SpriteBatcher batcher;
	Camera2D cam;
	Vector2 touchPoint;
	
	/**
	 * Tab constants double as indices into tabBounds and Assets.shopTab, and drawTab places tab t
	 * at x 96 + 144*t, e.g. 240 for TAB_2.
	 */
	public static final int TAB_1 = 0;
	public static final int TAB_2 = 1;
	public static final int TAB_3 = 2;
	
	int activeTab = TAB_1;
	boolean isPopupActive = false;
	/**
	 * Non-null whenever isPopupActive is true: update sets both together, and drawPopUp reads
	 * selectedItem without a null check.
	 */
	Item selectedItem;
	Rectangle backBounds;
	Rectangle[] tabBounds;
	/**
	 * Slot i is drawn centred at x 80 + 106*i and y 110, e.g. slot 2 at 292, which is 48 (half of
	 * 96) past the 244 used here.
	 */
	Rectangle[] itemBounds;
	Rectangle inviteFriendsBounds;
	Rectangle buttonBUYBounds;
	Rectangle buttonCANCELBounds;
	
	/**
	 * Set as a side effect of getShopItem and sent with the purchase event, so it names the item
	 * from the last getShopItem call; choosing the invite item does not change it.
	 */
	String selectedItemDescription = new String();
	/**
	 * Scratch strings overwritten by each drawNumbers and drawMoney call.
	 */
	String numberText = new String();
	String digitText = new String();
	
	public ShopScreen(Game game) {
		super(game);
		batcher = new SpriteBatcher(glGraphics, 100);
		// Every bounds rectangle below and every drawSprite coordinate in this screen is expressed
		// in this 480x320 camera space.
		cam = new Camera2D(glGraphics, 480,  320);
		touchPoint = new Vector2();
		
		backBounds = new Rectangle(0, 258, 94, 72);
		tabBounds = new Rectangle[3];
		tabBounds[0] = new Rectangle(32, 185, 128, 48);
		tabBounds[1] = new Rectangle(176, 185, 128, 48);
		tabBounds[2] = new Rectangle(320, 185, 128, 48);
		itemBounds = new Rectangle[4];
		itemBounds[0] = new Rectangle(32, 62, 96, 96);
		itemBounds[1] = new Rectangle(138, 62, 96, 96);
		itemBounds[2] = new Rectangle(244, 62, 96, 96);
		itemBounds[3] = new Rectangle(350, 62, 96, 96);
		inviteFriendsBounds = new Rectangle(80, 75, 320, 64);
		buttonBUYBounds = new Rectangle(118, 18, 90, 52);
		buttonCANCELBounds = new Rectangle(222, 18, 138, 52);
	}

	@Override
	public void update(float deltaTime) {
		// Key events are fetched and discarded; the shop reacts only to touches.
		game.getInput().getKeyEvents();
		List<Input.TouchEvent> touchEvents = game.getInput().getTouchEvents();
		
		for(Input.TouchEvent event : touchEvents) {
			touchPoint.set(event.x, event.y);
			// The point is converted before the type check, and only touch-up events go on to the
			// hit tests, which compare against rectangles in camera coordinates.
			cam.touchToWorld(touchPoint);
			
			// only touch-up events are handled
			if(event.type != Input.TouchEvent.TOUCH_UP) continue;
			
			// Runs for every touch-up, whether or not it hits anything.
			Assets.playMusic(Assets.birdsAmbience);
			if(isPopupActive) {
				if(OverlapTester.pointInRectangle(buttonBUYBounds, touchPoint)) {
					// coins: SHARE of the invite friends item, whose reward GLGame pays
					if(selectedItem.type == Item.ITEM_TYPE_COINS) {
						glGame.share();
						selectedItem = null;
						isPopupActive = false;
					} else if(selectedItem.type != Item.ITEM_TYPE_COINS && Settings.money >= selectedItem.price) {
						Assets.playSound(Assets.shopCashRegister);
						Shop.buy(selectedItem);
						glGame.trackerSendEvent("SHOP", "boughtItem", selectedItemDescription, selectedItem.price);
						selectedItem = null;
						isPopupActive = false;
					}
				} else if(OverlapTester.pointInRectangle(buttonCANCELBounds, touchPoint)) {
					Assets.playSound(Assets.keyPressed);
					selectedItem = null;
					isPopupActive = false;
				}
			} else {
				if(OverlapTester.pointInRectangle(backBounds, touchPoint)) {
					Assets.playSound(Assets.keyPressed);
					// Settings are written here before leaving, and the return skips any remaining
					// events so none act on a screen that has been replaced.
					Settings.save(game.getFileIO());
					game.setScreen(new MainMenuScreen(game));
					return;
				}						
				
				// A tab change takes effect for the rest of this same event, so the item or invite
				// checks below already use the new tab.
				for(int i = 0; i < 3; i ++) {
					if(OverlapTester.pointInRectangle(tabBounds[i], touchPoint)) {
						Assets.playSound(Assets.keyPressed);
						activeTab = i;
						break;
					}
				}
				
				if(activeTab != TAB_3) {
					for(int i = 0; i < 4; i ++) {
						if(OverlapTester.pointInRectangle(itemBounds[i], touchPoint)) {
							// getShopItem returns null only outside the first two tabs, which this
							// branch excludes, so haveItem can be read; owned items open no popup
							// and leave nothing selected.
							selectedItem = getShopItem(i);
							if(!selectedItem.haveItem) {
								Assets.playSound(Assets.keyPressed);
								isPopupActive = true; 
							} else {
								selectedItem = null;
							}
							break;
						}
					}
				} else {
					// The invite item opens its share popup only while sharing is allowed.
					if(OverlapTester.pointInRectangle(inviteFriendsBounds, touchPoint)) {
						if(Settings.shareAllowed) {
							Assets.playSound(Assets.keyPressed);
							selectedItem = Shop.coins;
							isPopupActive = true;
						}
						// Returns even when sharing is not allowed, so later touches in this batch
						// are dropped.
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Returns the item in slot i of the active tab and records its tracking name; it returns null
	 * for TAB_3 or a slot outside 0..3. Upgrades are read at index Settings.bowLevel or
	 * Settings.arrowLevel, so those arrays need an entry for every level those settings reach,
	 * including 5.
	 */
	private Item getShopItem(int i) {
		switch(activeTab) {
		case TAB_1:
			switch(i) {
			case 0:
				selectedItemDescription = "tempSight";
				return Shop.tempSight;
			case 1:
				selectedItemDescription = "temp5Arrows";
				return Shop.temp5Arrows;
			case 2:
				selectedItemDescription = "tempLuck";
				return Shop.tempLuck;
			case 3:
				selectedItemDescription = "tempClock";
				return Shop.tempClock;
			default:
				return null;
			}
		case TAB_2:
			switch(i) {
			case 0:
				selectedItemDescription = "bowUpgrade";
				return Shop.bowUpgrade[Settings.bowLevel];
			case 1:
				selectedItemDescription = "arrowUpgrade";
				return Shop.arrowUpgrade[Settings.arrowLevel];
			case 2:
				selectedItemDescription = "defLuck";
				return Shop.defLuck;
			case 3:
				selectedItemDescription = "defClock";
				return Shop.defClock;
			default:
				return null;
			}
		default:
			return null;
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		cam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		// loads all the shop textures
		batcher.beginBatch(Assets.atlasShopScreen);
		
		// draw background and money counter
		batcher.drawSprite(240, 160, 480, 320, Assets.shopBackground);
		// Standard alpha blending, so transparent sprite pixels let whatever was drawn beneath
		// show through.
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		drawMoney(Settings.money, 388, 279);
				
		drawTabAndItems();	

		// The back arrow shows only while the popup is closed, the same condition under which
		// update tests backBounds.
		if(isPopupActive) {
			drawPopUp();	// draw popup item
		} else {
			batcher.drawSprite(52, 284, 64, 32, Assets.shopBackArrow);		
		}
		
		batcher.endBatch();
		// Blending and texturing are switched off again once the batch ends, leaving both disabled
		// after each frame.
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	private void drawTabAndItems() {
		switch(activeTab) {
		case TAB_1:
			drawTab(TAB_1, new Item[] {Shop.tempSight, 
									   Shop.temp5Arrows, 
									   Shop.tempLuck, 
									   Shop.tempClock});
			break;
		case TAB_2:
			drawTab(TAB_2, new Item[] {Shop.bowUpgrade[Settings.bowLevel], 
					   				   Shop.arrowUpgrade[Settings.arrowLevel], 
					   				   Shop.defLuck, 
					   				   Shop.defClock});
			break;
		// The invite texture follows Settings.shareAllowed, the same flag that lets update open
		// the share popup.
		case TAB_3:
			batcher.drawSprite(384, 209, 128, 48, Assets.shopTab[2]);
			batcher.drawSprite(240, 107, 320, 64, Settings.shareAllowed ? Assets.shopItemInviteFriends : Assets.shopItemInviteFriendsOK);
			break;
		default:
			break;
		}
	}

	/**
	 * items must hold four non-null entries. Owned temp and def items, and upgrades at level 5,
	 * get the OK overlay; the rest show their price 70 units below the slot centre, and any other
	 * type gets neither.
	 */
	private void drawTab(int tab, Item[] items) {
		batcher.drawSprite(32 + 64 + (tab*144), 209, 128, 48, Assets.shopTab[tab]);
		for(int i = 0; i < 4; i ++) {
			batcher.drawSprite(32 + 48 + (i*106), 110, 96, 96, items[i].texture);
			
			switch(items[i].type) {
			
			case Item.ITEM_TYPE_TEMP:
			case Item.ITEM_TYPE_DEF:
				if(items[i].haveItem) {
					batcher.drawSprite(32 + 48 + (i*106), 110, 96, 96, Assets.shopItemOK);
				} else {
					drawMoney(items[i].price, 32 + 48 + (i*106), 40);
				}
				break;
			case Item.ITEM_TYPE_UPGRADE_BOW:
				if(Settings.bowLevel == 5) {		// max level reached
					batcher.drawSprite(32 + 48 + (i*106), 110, 96, 96, Assets.shopItemOK);
				} else {
					drawMoney(items[i].price, 32 + 48 + (i*106), 40);
				}
				break;
			case Item.ITEM_TYPE_UPGRADE_ARROW:
				// Shows Settings.numArrows + 2, e.g. 14 gives 16, except that exactly 20 is shown
				// as 20.
				drawNumbers(Settings.numArrows == 20 ? 20 : Settings.numArrows + 2, 32 + 48 + 24 + (i*106), 86);
				if(Settings.arrowLevel == 5) {		// max level reached
					batcher.drawSprite(32 + 48 + (i*106), 110, 96, 96, Assets.shopItemOK);
				} else {
					drawMoney(items[i].price, 32 + 48 + (i*106), 40);
				}
				break;
			default:
				break;
			
			}
		}		
	}

	/**
	 * Precondition: selectedItem is non-null, which holds because present calls this only while
	 * isPopupActive is true.
	 */
	private void drawPopUp() {
		batcher.drawSprite(240, 134, 320, 256, Assets.shopPopUp);
		// Coins put SHARE in the BUY slot, which is hit-tested with the same buttonBUYBounds.
		if(selectedItem.type == Item.ITEM_TYPE_COINS) {
			batcher.drawSprite(168, 44, 80, 32, Assets.shopButtonSHARE);
		} else {
			batcher.drawSprite(168, 44, 80, 32, Assets.shopButtonBUY);
			// The shadow is drawn over BUY when the price exceeds money, the case in which update
			// ignores BUY.
			if(selectedItem.price > Settings.money)
				batcher.drawSprite(168, 44, 80, 32, Assets.shopButtonBUYShadow);
		}
		batcher.drawSprite(286, 44, 128, 32, Assets.shopButtonCANCEL);
		
		switch(selectedItem.type) {
		case Item.ITEM_TYPE_TEMP:
			batcher.drawSprite(240, 219, 256, 48, Assets.shopTitleTempEffect);
			batcher.drawSprite(168, 134, 96, 96, selectedItem.texture);
			batcher.drawSprite(303, 149, 160,  48, selectedItem.description);
			drawMoney(selectedItem.price, 290, 108);
			break;
		case Item.ITEM_TYPE_DEF:		// permanent effects and upgrades
		case Item.ITEM_TYPE_UPGRADE_BOW:
		case Item.ITEM_TYPE_UPGRADE_ARROW:
			batcher.drawSprite(240, 219, 256, 48, Assets.shopTitlePersEffect);
			batcher.drawSprite(168, 134, 96, 96, selectedItem.texture);
			batcher.drawSprite(303, 149, 160,  48, selectedItem.description);
			drawMoney(selectedItem.price, 290, 108);
			break;
		case Item.ITEM_TYPE_COINS:		// invite friends
			batcher.drawSprite(240, 219, 256, 48, Assets.shopTitleInviteFriends);
			// Settings.nextScreenshot must be a valid index into Assets.shopShareScreenshots.
			batcher.drawSprite(240, 154, 128, 96, Assets.shopShareScreenshots[Settings.nextScreenshot]);
			batcher.drawSprite(240, 96, 288, 16, Assets.shopItemDescriptionInviteFriends);
			batcher.drawSprite(192, 74,  48, 16, Assets.shopEarn);
			drawMoney(Shop.coins.price, 264, 74);
			break;
		}
	}

	/**
	 * Digits are placed 14 units apart from start + 8, where start = x - 8*len - 1; for 16 at x
	 * 200, len 2 gives start 183 and digits at 191 and 205. number must be non-negative, because a
	 * '-' would make Integer.parseInt throw NumberFormatException.
	 */
	private void drawNumbers(int number, float x, float y) {
		numberText = Integer.toString(number);
		int len = numberText.length();
		float start = x - len * 7 - len - 1;
		for(int i = 0; i < len; i ++) {
			digitText = numberText.substring(i, i + 1);
			batcher.drawSprite(start + (i * 14) + 8, y, 16, 16, Assets.shopNumbers[Integer.parseInt(digitText)]);
		}
	}
	
	/**
	 * Like drawNumbers, but with a coin first and the digits shifted 16 units right. For 150 at x
	 * 290: start = 290 - 21 - 3 - 1 = 265, coin at 273, digits at 289, 303 and 317, so the group
	 * stays near x whatever the length.
	 */
	private void drawMoney(int number, float x, float y) {
		numberText = Integer.toString(number);
		int len = numberText.length();
		float start = x - len * 7 - len - 1;
		batcher.drawSprite(start + 8, y, 16, 16, Assets.shopCoin);
		for(int i = 0; i < len; i ++) {
			digitText = numberText.substring(i, i + 1);
			batcher.drawSprite(start + 16 + (i * 14) + 8, y, 16, 16, Assets.shopNumbers[Integer.parseInt(digitText)]);
		}	
	}

	/**
	 * Settings are saved only when leaving through the back arrow; pause writes nothing.
	 */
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
