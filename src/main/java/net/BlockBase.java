package net;

import java.util.List;
import java.util.Random;

/**
 * An item: what it does when used on a block, in the air or on an entity, how long it is used
 * for, how far it stacks and wears, and the creative tab it is listed in. Items are kept in the
 * registry by name and id. Every answer here is that of a plain item; the item kinds override
 * the ones they change.
 */
public class BlockBase {
	public static final ValueTrackingBiMap<ResourceId, BlockBase> registry = new ValueTrackingBiMap<>(new ResourceId("AIR"));
	protected static final Random itemRand = new Random();
	protected final Random random = itemRand;
	public int maxStackSize = 64;
	private int maxDamage;
	protected boolean hasSubtypes;
	protected BlockBase containerItem;
	private String unlocalizedName;
	private CreativeTabs creativeTab;

	public static int getIdFromItem(BlockBase item) {
		return ItemUtil.getId(item);
	}

	public BlockBase setCreativeTab(CreativeTabs tab) {
		this.creativeTab = tab;
		return this;
	}

	public BlockBase setMaxDamage(int maxDamage) {
		this.maxDamage = maxDamage;
		return this;
	}

	public int getMaxDamage() {
		return this.maxDamage;
	}

	public BlockBase setHasSubtypes(boolean hasSubtypes) {
		this.hasSubtypes = hasSubtypes;
		return this;
	}

	public boolean getHasSubtypes() {
		return this.hasSubtypes;
	}

	public BlockBase setContainerItem(BlockBase containerItem) {
		this.containerItem = containerItem;
		return this;
	}

	/**
	 * The item left behind when this one is used up in crafting; null for most items.
	 */
	public BlockBase getContainerItem() {
		return this.containerItem;
	}

	public String getUnlocalizedName() {
		return this.unlocalizedName;
	}

	public String getUnlocalizedName(ItemStack stack) {
		return this.getUnlocalizedName();
	}

	/**
	 * Used on the face of a block. The plain item passes the use on to onBlockActivated.
	 */
	public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ) {
		return this.onBlockActivated(stack, player, world, pos, side, hitX, hitY, hitZ);
	}

	public boolean onBlockActivated(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ) {
		return this.onItemUse(stack, player, world, pos instanceof BlockPos ? (BlockPos)pos : new BlockPos(pos), side, hitX, hitY, hitZ);
	}

	public boolean onItemUse(ItemStack stack, PlayerEntity player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
		return false;
	}

	public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
		return stack;
	}

	public ItemStack finishUsing(ItemStack stack, World world, PlayerEntity player) {
		return stack;
	}

	public void onPlayerStoppedUsing(ItemStack stack, World world, PlayerEntity player, int timeLeft) {
	}

	public void onCreated(ItemStack stack, World world, PlayerEntity player) {
	}

	public UseAction getUseAction(ItemStack stack) {
		return UseAction.NONE;
	}

	public int getUseDuration(ItemStack stack) {
		return 0;
	}

	public boolean interactWithEntity(ItemStack stack, PlayerEntity player, LivingCreature target) {
		return false;
	}

	public boolean hitEntity(ItemStack stack, LivingCreature target, PlayerEntity attacker) {
		return false;
	}

	public boolean onBlockDestroyed(ItemStack stack, World world, Block block, GridPosition pos, PlayerEntity player) {
		return false;
	}

	/** How fast the item breaks the block; an item that is no tool breaks it as a bare hand does. */
	public float getDigSpeed(ItemStack stack, Block block) {
		return 1.0F;
	}

	/** Whether the item is the tool that harvests the block. */
	public boolean canHarvestBlock(Block block) {
		return false;
	}

	public void getSubItems(BlockBase item, CreativeTab tab, List<ItemStack> list) {
		list.add(new ItemStack(item, 1, 0));
	}

	public boolean getIsRepairable(ItemStack stack, ItemStack material) {
		return false;
	}

	public boolean canItemEditBlocks() {
		return false;
	}

	/**
	 * How well the item takes enchantments; a plain item takes none.
	 */
	public int getItemEnchantability() {
		return 0;
	}

	public boolean isPotionIngredient(ItemStack stack) {
		return false;
	}

	/**
	 * The model worn in the given armour slot; null draws the default armour model.
	 */
	public HumanoidModel3 getArmorModel(LivingCreature wearer, ItemStack stack, int slot) {
		return null;
	}
}
