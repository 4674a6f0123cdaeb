package net;

/**
 * An armour material: its name, the durability and the protection it gives in each armour slot
 * (0 helmet to 3 boots), its enchantability and the item that repairs it. The repo makes no
 * armour pieces, so no material's numbers are in it; LEATHER, the one the code compares
 * against, is named without them.
 */
public class NbtTag {
	public static final NbtTag LEATHER = new NbtTag("LEATHER");
	private final String name;
	private final int[] durability;
	private final int[] protection;
	private final int enchantability;
	private final BlockBase repairItem;

	public NbtTag(String name, int[] durability, int[] protection, int enchantability, BlockBase repairItem) {
		this.name = name;
		this.durability = durability;
		this.protection = protection;
		this.enchantability = enchantability;
		this.repairItem = repairItem;
	}

	private NbtTag(String name) {
		this(name, null, null, 0, null);
	}

	public String getName() {
		return this.name;
	}

	/** The durability in armour slot index. */
	public int getIntAt(int index) {
		return this.durability[index];
	}

	/** The protection in armour slot index. */
	public int getValueAt(int index) {
		return this.protection[index];
	}

	/** The enchantability. */
	public int getSize() {
		return this.enchantability;
	}

	/** The item that repairs it. */
	public BlockBase getType() {
		return this.repairItem;
	}
}
