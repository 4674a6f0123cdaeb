package net;

/**
 * A page of the creative inventory: its index, its label and the block shown on its tab.
 */
public abstract class CreativeTabs {
	public static final CreativeTabs[] TABS = new CreativeTabs[9];
	public static final CreativeTabs BUILDING_BLOCKS = new BrickVariantA(0, "BUILDING_BLOCKS");
	public static final CreativeTabs DECORATIONS = new BrickVariantB(1, "DECORATIONS");
	public static final CreativeTabs REDSTONE = new IconTab(2, "REDSTONE");
	public static final CreativeTabs TRANSPORTATION = new IconTab(3, "TRANSPORTATION");
	public static final CreativeTabs MISC = new IconTab(4, "MISC");
	public static final CreativeTabs FOOD = new IconTab(5, "FOOD");
	public static final CreativeTabs TOOLS = new IconTab(6, "TOOLS");
	public static final CreativeTabs MATERIALS = new IconTab(7, "MATERIALS");
	public static final CreativeTabs INVENTORY = new IconTab(8, "INVENTORY");

	public static final CreativeTabs tabBlock = BUILDING_BLOCKS;
	public static final CreativeTabs tabBlocks = BUILDING_BLOCKS;
	public static final CreativeTabs BLOCKS = BUILDING_BLOCKS;
	public static final CreativeTabs blocks = BUILDING_BLOCKS;
	public static final CreativeTabs blocksTab = BUILDING_BLOCKS;
	public static final CreativeTabs buildingBlocks = BUILDING_BLOCKS;
	public static final CreativeTabs building = BUILDING_BLOCKS;
	public static final CreativeTabs tabDecorations = DECORATIONS;
	public static final CreativeTabs decorations = DECORATIONS;
	public static final CreativeTabs coloredBlocks = DECORATIONS;
	public static final CreativeTabs plants = DECORATIONS;
	public static final CreativeTabs tabRedstone = REDSTONE;
	public static final CreativeTabs redstone = REDSTONE;
	public static final CreativeTabs transportation = TRANSPORTATION;
	public static final CreativeTabs tabMisc = MISC;
	public static final CreativeTabs misc = MISC;
	public static final CreativeTabs food = FOOD;
	public static final CreativeTabs tools = TOOLS;
	public static final CreativeTabs tabMaterials = MATERIALS;
	public static final CreativeTabs materials = MATERIALS;
	public static final CreativeTabs inventoryTab = INVENTORY;

	private final int index;
	private final String label;

	protected CreativeTabs(int index, String label) {
		this.index = index;
		this.label = label;
		TABS[index] = this;
	}

	public int getTabIndex() {
		return this.index;
	}

	/**
	 * The item drawn on the tab.
	 */
	public abstract BlockBase getBlockType();

	/**
	 * A tab for which the repo names no icon: none is drawn.
	 */
	private static final class IconTab extends CreativeTab {
		IconTab(int index, String label) {
			super(index, label);
		}

		@Override
		public BlockBase getBlockType() {
			return null;
		}
	}
}
