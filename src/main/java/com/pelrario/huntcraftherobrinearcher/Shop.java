package com.pelrario.huntcraftherobrinearcher;

/**
 * The Item constructors receive Settings booleans by value when this class is first initialised.
 * Settings.load must therefore run before Shop is first touched, or the loaded ownership never
 * reaches these items.
 */
public class Shop {
	// Status codes
	public static final int OK_TO_BUY = 0;
	public static final int ALREADY_HAVE_ITEM = 1;
	public static final int NOT_ENOUGH_MONEY = 2;
	
	// Item types: 0 temporary, 1 permanent, 2 bow upgrade, 3 arrow upgrade, 4 coins
	public static final Item tempSight = new Item(200, Settings.tempSight, 0, Assets.shopItemTempSight, Assets.shopItemDescriptionSight); 
	public static final Item temp5Arrows = new Item(500, Settings.temp5Arrows, 0, Assets.shopItemTemp5Arrows, Assets.shopItemDescription5Arrows); 
	public static final Item tempLuck = new Item(1000, Settings.tempLuck, 0, Assets.shopItemTempLuck, Assets.shopItemDescriptionLuck); 
	public static final Item tempClock = new Item(1000, Settings.tempClock, 0, Assets.shopItemTempClock, Assets.shopItemDescriptionClock); 
		
	/**
	 * Prices rise by 5000 per step. There are six entries, and the last reuses image 4.
	 */
	public static final Item[] bowUpgrade = {new Item(5000, false, 2, Assets.shopItemBowUpgrade[0], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(10000, false, 2, Assets.shopItemBowUpgrade[1], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(15000, false, 2, Assets.shopItemBowUpgrade[2], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(20000, false, 2, Assets.shopItemBowUpgrade[3], Assets.shopItemDescriptionBowUpgrade), 
    										 new Item(25000, false, 2, Assets.shopItemBowUpgrade[4], Assets.shopItemDescriptionBowUpgrade),
    										 new Item(30000, true, 2, Assets.shopItemBowUpgrade[4], Assets.shopItemDescriptionBowUpgrade)};
    
    public static final Item[] arrowUpgrade = {new Item(5000, false, 3, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(10000, false, 3, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(15000, false, 3, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(20000, false, 3, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade), 
			 							       new Item(25000, false, 3, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade),
			 							       new Item(30000, true, 3, Assets.shopItemArrowUpgrade, Assets.shopItemDescriptionArrowUpgrade)};
    
    public static final Item defLuck = new Item(25000, Settings.defLuck, 1, Assets.shopItemDefLuck, Assets.shopItemDescriptionLuck);
    public static final Item defClock = new Item(25000, Settings.defClock, 1, Assets.shopItemDefClock, Assets.shopItemDescriptionClock);
    
    public static final Item coins = new Item(5000, false, 4, null, null);

	/**
	 * No balance or ownership check is made here, so types 0 to 3 deduct the price on every call.
	 * Type 4 (coins) matches no case and changes nothing.
	 */
	public static void buy(Item item) {
		switch(item.type) {
		case 0:
			item.haveItem = true;
			Settings.money -= item.price;
			
			break;
		case 1:
			item.haveItem = true;
			Settings.money -= item.price;
			
			// Owning a permanent item also marks its temporary counterpart as owned, so it takes
			// effect at once. resetTempItems then keeps it.
			if(defLuck.haveItem)
				tempLuck.haveItem = true;
			
			if(defClock.haveItem)
				tempClock.haveItem = true;
			
			break;
		case 2:
			Settings.money -= item.price;
			Settings.upgradeBow();
			
			break;
		case 3:
			Settings.money -= item.price;
			Settings.upgradeArrow();
			
			break;
		}
	}
	
	/**
	 * Clears single-use items. Luck and clock stay set while their permanent versions are owned.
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
