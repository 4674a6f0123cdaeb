package net;

/**
 * A colour blocks show as on maps, with its index in the table of all map colours (the order
 * they are declared in). The repo gives no colour values, so each is 0 until one is set.
 */
public class Item {
	public static final Item[] entries = new Item[64];
	public static final Item AIR = new Item(0);
	public static final Item SOLID = new Item(1);
	public static final Item DIRT = new Item(2);
	public static final Item CLAY = new Item(3);
	public static final Item FIRE = new Item(4);
	public static final Item LAVA = new Item(5);
	public static final Item PLANT = new Item(6);
	public static final Item QUARTZ = new Item(7);
	public static final Item STONE = new Item(8);
	public static final Item WEB = new Item(9);
	public static final Item GLASS = new Item(10);
	public static final Item ICE = new Item(11);
	public static final Item LEAF = new Item(12);
	public static final Item FLUID = new Item(13);
	public static final Item ROCK = new Item(14);
	public static final Item WOOD = new Item(15);
	public static final Item gold = new Item(16);
	public static final Item netherrack = new Item(17);
	public static final Item plantColor = new Item(18);
	public static final Item red = new Item(19);
	public static final Item BLOCK_ITEM = new Item(20);
	public static final Item DROP = new Item(21);
	public static final Item ENCHANTING_TABLE_COLOR = new Item(22);
	public static final Item FLINT = new Item(23);
	public static final Item MINERAL_COLOR = new Item(24);
	public static final Item NEW_LOG_BARK_COLOR = new Item(25);
	public static final Item OLD_LOG_BARK_COLOR = new Item(26);
	public static final Item PLANT_ITEM = new Item(27);
	public static final Item STICK = new Item(28);
	public static final Item TELEPORTING_BLOCK_COLOR = new Item(29);
	public static final Item black = new Item(30);
	public static final Item carpet = new Item(31);
	public static final Item diamond = new Item(32);
	public static final Item dirt = new Item(33);
	public static final Item emerald = new Item(34);
	public static final Item iron = new Item(35);
	public static final Item lapis = new Item(36);
	public static final Item pillarColor = new Item(37);
	public static final Item sand = new Item(38);
	public static final Item stone = new Item(39);
	public static final Item stoneColor = new Item(40);
	public static final Item tnt = new Item(41);

	public final int colorIndex;
	public final int colorValue;

	private Item(int colorIndex) {
		if (entries[colorIndex] != null) {
			throw new IllegalArgumentException("Map colour " + colorIndex + " is already taken");
		}
		this.colorIndex = colorIndex;
		this.colorValue = 0;
		entries[colorIndex] = this;
	}

	/**
	 * The colour as opaque 0xAARRGGBB; the repo gives no shades, so every shade is the colour itself.
	 */
	public int getMapColor(int shade) {
		return 0xFF000000 | this.colorValue;
	}
}
