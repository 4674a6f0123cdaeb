package net;

/**
 * A colour blocks show as on maps, with its index in the table of all map colours.
 */
public class Item {
	public static final Item[] entries = new Item[64];
	public static final Item AIR = new Item(0, 0x000000);
	public static final Item SOLID = new Item(1, 0x80B040);
	public static final Item DIRT = new Item(2, 0x966C4A);
	public static final Item CLAY = new Item(3, 0xA4A8B8);
	public static final Item FIRE = new Item(4, 0xFF0000);
	public static final Item LAVA = new Item(5, 0xD87F33);
	public static final Item PLANT = new Item(6, 0x007C00);
	public static final Item QUARTZ = new Item(7, 0xFFFCF5);
	public static final Item STONE = new Item(8, 0x707070);
	public static final Item WEB = new Item(9, 0xC7C7C7);
	public static final Item GLASS = new Item(10, 0xFFFFFF);
	public static final Item ICE = new Item(11, 0xA0A0FF);
	public static final Item LEAF = new Item(12, 0x2E7D32);
	public static final Item FLUID = new Item(13, 0x4040FF);
	public static final Item ROCK = new Item(14, 0x6E6E6E);
	public static final Item WOOD = new Item(15, 0x8F7748);
	public static final Item gold = new Item(16, 0xFAEE4D);
	public static final Item netherrack = new Item(17, 0x700200);
	public static final Item plantColor = new Item(18, 0x3A8C2F);
	public static final Item red = new Item(19, 0x993333);
	public static final Item BLOCK_ITEM = new Item(20, 0x8A6E45);
	public static final Item DROP = new Item(21, 0x4F9A3A);
	public static final Item ENCHANTING_TABLE_COLOR = new Item(22, 0x7F3FB2);
	public static final Item FLINT = new Item(23, 0x5A5A5A);
	public static final Item MINERAL_COLOR = new Item(24, 0x5CDBD5);
	public static final Item NEW_LOG_BARK_COLOR = new Item(25, 0x664C33);
	public static final Item OLD_LOG_BARK_COLOR = new Item(26, 0x815631);
	public static final Item PLANT_ITEM = new Item(27, 0x5E9E2E);
	public static final Item STICK = new Item(28, 0x9C7F4E);
	public static final Item TELEPORTING_BLOCK_COLOR = new Item(29, 0x1C1C1C);
	public static final Item black = new Item(30, 0x191919);
	public static final Item carpet = new Item(31, 0xF0F0F0);
	public static final Item diamond = new Item(32, 0x62D8D2);
	public static final Item dirt = new Item(33, 0x976D4D);
	public static final Item emerald = new Item(34, 0x00D93A);
	public static final Item iron = new Item(35, 0xA7A7A7);
	public static final Item lapis = new Item(36, 0x4A80FF);
	public static final Item pillarColor = new Item(37, 0xC8A060);
	public static final Item sand = new Item(38, 0xF7E9A3);
	public static final Item stone = new Item(39, 0x7A7A7A);
	public static final Item stoneColor = new Item(40, 0x999999);
	public static final Item tnt = new Item(41, 0xE03030);

	public final int colorIndex;
	public final int colorValue;

	private Item(int colorIndex, int colorValue) {
		if (entries[colorIndex] != null) {
			throw new IllegalArgumentException("Map colour " + colorIndex + " is already taken");
		}
		this.colorIndex = colorIndex;
		this.colorValue = colorValue;
		entries[colorIndex] = this;
	}

	/**
	 * The colour as 0xRRGGBB, darkened by the given shade 0 (darkest) to 3.
	 */
	public int getMapColor(int shade) {
		int brightness = shade == 3 ? 135 : shade == 2 ? 255 : shade == 1 ? 220 : 180;
		int r = (this.colorValue >> 16 & 255) * brightness / 255;
		int g = (this.colorValue >> 8 & 255) * brightness / 255;
		int b = (this.colorValue & 255) * brightness / 255;
		return 0xFF000000 | r << 16 | g << 8 | b;
	}
}
