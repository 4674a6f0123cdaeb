package net;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers on items: ids and names through the item registry, the item a block places (filled
 * in as block items are made) and forwarders to item members. The ability tests forward to
 * AbilitiesHelper.
 */
public class ItemUtil {
    private static final Map<Block, BlockBase> BLOCK_TO_ITEM = new HashMap<>();

    static void registerBlockItem(Block block, BlockBase item) {
        BLOCK_TO_ITEM.put(block, item);
    }

    public static BlockBase getItemFromBlock(Block block) { return BLOCK_TO_ITEM.get(block); }
    public static BlockBase fromBlock(Block block) { return getItemFromBlock(block); }
    public static BlockBase blockToItem(Block block) { return getItemFromBlock(block); }
    public static BlockBase itemFromBlock(Block block) { return getItemFromBlock(block); }
    public static BlockBase getItemForBlock(Block block) { return getItemFromBlock(block); }

    public static int getId(BlockBase item) { return item == null ? 0 : EnumUtil.getId(BlockBase.registry, item); }
    public static int getItemId(BlockBase item) { return getId(item); }
    public static BlockBase getItemById(int id) { return (BlockBase) EnumUtil.getById(BlockBase.registry, id); }
    public static BlockBase getBlockById(int id) { return getItemById(id); }
    public static int getBlockId(BlockBase item) { return getId(item); }
    public static String getRegistryName(BlockBase item) { return String.valueOf(EnumUtil.getKey(BlockBase.registry, item)); }

    /** Looks an item up by registry name, or by number when the name is one. */
    public static BlockBase getBlock(String name) {
        ResourceId key = new ResourceId(name);
        if (EnumUtil.containsKey(BlockBase.registry, key)) {
            return (BlockBase) EnumUtil.getByKey(BlockBase.registry, key);
        }
        try {
            return getItemById(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean getHasSubtypes(BlockBase item) { return item.getHasSubtypes(); }
    public static UseAction getUseAction(BlockBase item, ItemStack stack) { return item.getUseAction(stack); }
    public static int matches(BlockBase item, ItemStack stack) { return item.getUseDuration(stack); }
    public static boolean hasContainerItem(BlockBase item) { return item.getContainerItem() != null; }
    public static BlockBase getContainerItem(BlockBase item) { return item.getContainerItem(); }
    public static boolean isValidItem(BlockBase item) { return item.getContainerItem() != null; }
    public static BlockBase createStack(BlockBase item) { return item.getContainerItem(); }
    public static boolean isRepairable(BlockBase item, ItemStack toRepair, ItemStack repair) { return item.getIsRepairable(toRepair, repair); }
    public static boolean matchesFilter(BlockBase item, ItemStack stack) { return item.isPotionIngredient(stack); }
    public static HumanoidModel3 getArmorModel(BlockBase item, LivingCreature entity, ItemStack stack, int slot) { return item.getArmorModel(entity, stack, slot); }

    public static boolean isCreative(PlayerAbilities abilities) { return AbilitiesHelper.isCreative(abilities); }
    public static boolean isCreativeMode(PlayerAbilities abilities) { return AbilitiesHelper.isCreative(abilities); }
    public static boolean isSelected(PlayerAbilities abilities) { return AbilitiesHelper.isInvulnerable(abilities); }
    public static boolean isVisible(PlayerAbilities abilities) { return AbilitiesHelper.mayFly(abilities); }
    public static void setFlying(PlayerAbilities abilities, boolean flying) { abilities.isFlying = flying; }
}
