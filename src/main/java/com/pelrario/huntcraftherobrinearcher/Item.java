/*
 * Data holder for a shop entry: its price, whether it is owned, its type and the two texture
 * regions drawn for it.
 */
package com.pelrario.huntcraftherobrinearcher;

import com.pelrario.framework.gl.TextureRegion;

class Item {
	/**
	 * Values for the type field. The constructor stores any int it is given without checking it
	 * against these.
	 */
	public static final int ITEM_TYPE_TEMP = 0;
	public static final int ITEM_TYPE_DEF = 1;
	public static final int ITEM_TYPE_UPGRADE_BOW = 2;
	public static final int ITEM_TYPE_UPGRADE_ARROW = 3;
	public static final int ITEM_TYPE_COINS = 4;
	
	public int price;
	public boolean haveItem;
	public int type;
	public TextureRegion texture;
	public TextureRegion description;

	public Item(int price, boolean haveItem, int type,TextureRegion texture, TextureRegion description) {
		super();
		this.price = price;
		this.haveItem = haveItem;
		this.type = type;
		this.texture = texture;
		this.description = description;
	}
}
