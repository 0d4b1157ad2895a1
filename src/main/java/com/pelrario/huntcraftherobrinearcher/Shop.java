/*
 * Defines the purchasable items and applies a purchase to their ownership flags and to Settings.
 * Temporary items are cleared by resetTempItems. Permanent luck and clock items also keep their
 * temporary counterparts owned, across both buy and reset. Bow and arrow upgrades hold no
 * ownership and instead raise levels in Settings. Ownership set here reaches the save file only
 * through Settings.save, which copies it back.
 */
package com.pelrario.huntcraftherobrinearcher;

public class Shop {
	// Status codes
	public static final int OK_TO_BUY = 0;
	public static final int ALREADY_HAVE_ITEM = 1;
	public static final int NOT_ENOUGH_MONEY = 2;
	
	/**
	 * Starting ownership is the Settings flag as it stands when Shop is first initialized. So
	 * loading settings before Shop is touched lets these items reflect the saved state.
	 */
	public static final Item tempSight = new Item(200, Settings.tempSight, Item.ITEM_TYPE_TEMP, Assets.shopItemTempSight, Assets.shopItemDescriptionSight); 
	public static final Item temp5Arrows = new Item(500, Settings.temp5Arrows, Item.ITEM_TYPE_TEMP, Assets.shopItemTemp5Arrows, Assets.shopItemDescription5Arrows); 
	public static final Item tempLuck = new Item(1000, Settings.tempLuck, Item.ITEM_TYPE_TEMP, Assets.shopItemTempLuck, Assets.shopItemDescriptionLuck); 
	public static final Item tempClock = new Item(1000, Settings.tempClock, Item.ITEM_TYPE_TEMP, Assets.shopItemTempClock, Assets.shopItemDescriptionClock); 
		
	/**
	 * Prices rise by 5000 per entry. The sixth entry passes true instead of false and reuses the
	 * fifth image.
	 */
	public static final Item[] bowUpgrade = {new Item(5000, false, Item.ITEM_TYPE_UPGRADE_BOW, Assets.shopItemBowUpgrade[0], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(10000, false, Item.ITEM_TYPE_UPGRADE_BOW, Assets.shopItemBowUpgrade[1], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(15000, false, Item.ITEM_TYPE_UPGRADE_BOW, Assets.shopItemBowUpgrade[2], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(20000, false, Item.ITEM_TYPE_UPGRADE_BOW, Assets.shopItemBowUpgrade[3], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(25000, false, Item.ITEM_TYPE_UPGRADE_BOW, Assets.shopItemBowUpgrade[4], Assets.shopItemDescriptionBowUpgrade),
    										 new Item(30000, true, Item.ITEM_TYPE_UPGRADE_BOW, Assets.shopItemBowUpgrade[4], Assets.shopItemDescriptionBowUpgrade)};
    
    public static final Item[] arrowUpgrade = {new Item(5000, false, Item.ITEM_TYPE_UPGRADE_ARROW, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(10000, false, Item.ITEM_TYPE_UPGRADE_ARROW, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(15000, false, Item.ITEM_TYPE_UPGRADE_ARROW, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(20000, false, Item.ITEM_TYPE_UPGRADE_ARROW, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(25000, false, Item.ITEM_TYPE_UPGRADE_ARROW, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade),
			 							       new Item(30000, true, Item.ITEM_TYPE_UPGRADE_ARROW, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade)};
    
    public static final Item defLuck = new Item(25000, Settings.defLuck, Item.ITEM_TYPE_DEF, Assets.shopItemDefLuck, Assets.shopItemDescriptionLuck);
    public static final Item defClock = new Item(25000, Settings.defClock, Item.ITEM_TYPE_DEF, Assets.shopItemDefClock, Assets.shopItemDescriptionClock);
    
    /**
     * Has no images or descriptions, and buy has no case for its type.
     */
    public static final Item coins = new Item(5000, false, Item.ITEM_TYPE_COINS, null, null);

	/**
	 * No balance or ownership check is made here, so every type but coins deducts the price on
	 * every call. Coins match no case and change nothing.
	 */
	public static void buy(Item item) {
		switch(item.type) {
		case Item.ITEM_TYPE_TEMP:
			item.haveItem = true;
			Settings.money -= item.price;
			
			break;
		case Item.ITEM_TYPE_DEF:
			item.haveItem = true;
			Settings.money -= item.price;
			
			// Both permanent flags are checked, not only the bought item's. Owning a permanent
			// luck or clock therefore also marks its temporary counterpart as owned.
			if(defLuck.haveItem)
				tempLuck.haveItem = true;
			
			if(defClock.haveItem)
				tempClock.haveItem = true;
			
			break;
		case Item.ITEM_TYPE_UPGRADE_BOW:
			Settings.money -= item.price;
			Settings.upgradeBow();
			
			break;
		case Item.ITEM_TYPE_UPGRADE_ARROW:
			Settings.money -= item.price;
			Settings.upgradeArrow();
			
			break;
		}
	}
	
	/**
	 * Sight and 5 arrows are always cleared. Luck and clock stay owned while their permanent
	 * versions are held. Only the Shop flags change; Settings follows on the next save.
	 */
	public static void resetTempItems() {
		tempSight.haveItem = false;
		temp5Arrows.haveItem = false;
		
		if(!defLuck.haveItem)
			tempLuck.haveItem = false;
		
		if(!defClock.haveItem)
			tempClock.haveItem = false;
	}
}
