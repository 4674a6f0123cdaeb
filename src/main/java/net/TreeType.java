package net;

import java.util.Locale;

/**
 * The kinds of tree; the index is the metadata value of planks, logs, leaves and saplings.
 */
public enum TreeType implements Labeled {
	OAK(0, Item.WOOD),
	SPRUCE(1, Item.WOOD),
	BIRCH(2, Item.WOOD),
	JUNGLE(3, Item.WOOD),
	ACACIA(4, Item.WOOD),
	DARK_OAK(5, Item.WOOD);

	private static final TreeType[] BY_INDEX = new TreeType[values().length];
	private final int index;
	private final String name;
	private final Item mapColor;

	TreeType(int index, Item mapColor) {
		this.index = index;
		this.name = this.name().toLowerCase(Locale.ROOT);
		this.mapColor = mapColor;
	}

	static {
		for (TreeType type : values()) {
			BY_INDEX[type.index] = type;
		}
	}

	public int getIndex() {
		return this.index;
	}

	public Item getItem() {
		return this.mapColor;
	}

	@Override
	public String getName() {
		return this.name;
	}

	/**
	 * Out of range indices give OAK.
	 */
	public static TreeType fromIndex(int index) {
		return index >= 0 && index < BY_INDEX.length ? BY_INDEX[index] : OAK;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
