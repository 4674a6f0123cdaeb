/*
 * Exposes ItemStack behaviour and the protocol slot's fields as static calls. Most members hand
 * their arguments to one member of their target and add no checks; isSameItem is the one that
 * combines several tests. Many members are aliases of the same call, so changing one alias leaves
 * its twins as they were. getItem, setItem, getTag and setTag are overloaded on ItemStack or
 * Slot3, and the Slot3 forms work on numeric ids and OpenNBT CompoundTag rather than on BlockBase
 * and NbtCompound.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import java.util.Random;

/**
 * Static forwarders to ItemStack, and to the protocol's item slot (Slot3) for id, amount, data and
 * tag. Several names differ from the stack member they reach: hasEnchantment/getEnchantment read
 * the custom name, isEffective/canHarvest test the CanDestroy list, shrink with a random is the
 * damage attempt and isSingleton tests for a tag.
 */
public class ItemStackUtil {
    /**
     * None of the ItemStack forwarders check for a null stack; copyStack and normalize are the
     * ways to copy that accept null.
     */
    public static BlockBase getItem(ItemStack stack) { return stack.getItem(); }
    public static BlockBase getBlock(ItemStack stack) { return stack.getItem(); }
    public static BlockBase item(ItemStack stack) { return stack.getItem(); }
    public static BlockBase getItemOf(ItemStack stack) { return stack.getItem(); }
    public static BlockBase getItemId(ItemStack stack) { return stack.getItem(); }
    public static void setItem(ItemStack stack, BlockBase item) { stack.setItem(item); }
    public static void setStack(ItemStack stack, BlockBase item) { stack.setItem(item); }
    /**
     * Unlike copyStack, this needs a non-null stack.
     */
    public static ItemStack copy(ItemStack stack) { return stack.copy(); }
    public static ItemStack copyStack(ItemStack stack) { return ItemStack.copyItemStack(stack); }
    /**
     * Same as copyStack: returns null for null and a fresh copy otherwise.
     */
    public static ItemStack normalize(ItemStack stack) { return ItemStack.copyItemStack(stack); }
    public static ItemStack split(ItemStack stack, int amount) { return stack.splitStack(amount); }
    /**
     * Splits off exactly one item: a stack of 5 becomes 4 and the result holds 1.
     */
    public static ItemStack splitStack(ItemStack stack) { return stack.splitStack(1); }
    /**
     * Lowers the count by amount through splitStack and discards the split part, so 5 shrunk by 2
     * leaves 3.
     */
    public static void shrink(ItemStack stack, int amount) { stack.splitStack(amount); }
    /**
     * Returns true when the wear breaks an item but leaves the count alone; damage is the call
     * that also removes the broken item.
     */
    public static boolean shrink(ItemStack stack, int amount, Random random) { return stack.attemptDamageItem(amount, random); }
    public static int getCount(ItemStack stack) { return stack.stackSize; }
    public static int getDamage(ItemStack stack) { return stack.getItemDamage(); }
    /**
     * Returns the raw stored damage, the same value as getDamage.
     */
    public static int getDisplayDamage(ItemStack stack) { return stack.getItemDamage(); }
    /**
     * setItemDamage stores a negative value as 0.
     */
    public static void setDamage(ItemStack stack, int damage) { stack.setItemDamage(damage); }
    public static int getMetadata(ItemStack stack) { return stack.getMetadata(); }
    public static int metadata(ItemStack stack) { return stack.getMetadata(); }
    public static int getMaxDamage(ItemStack stack) { return stack.getMaxDamage(); }
    public static boolean isDamageable(ItemStack stack) { return stack.isItemStackDamageable(); }
    /**
     * Skipped for creative players; a break removes one item and resets the damage to 0.
     */
    public static void damage(ItemStack stack, int amount, PlayerEntity player) { stack.damageItem(amount, player); }
    public static boolean hasSubtypes(ItemStack stack) { return stack.getHasSubtypes(); }
    public static int getMaxStackSize(ItemStack stack) { return stack.getMaxStackSize(); }
    public static int getStackLimit(ItemStack stack) { return stack.getMaxStackSize(); }
    /**
     * Ignores counts, and the damage matters only for items with subtypes.
     */
    public static boolean canMerge(ItemStack stack, ItemStack other) { return stack.canMergeWith(other); }
    /** Same item and tag, and the same metadata unless the item wears (damage alone makes no other item). */
    public static boolean isSameItem(ItemStack stack, ItemStack other) { return stack.getItem() == other.getItem() && ItemStack.areItemStackTagsEqual(stack, other) && (stack.isItemStackDamageable() || stack.getMetadata() == other.getMetadata()); }
    public static boolean tagsEqual(ItemStack stack, ItemStack other) { return ItemStack.areItemStackTagsEqual(stack, other); }
    /**
     * Stricter than canMerge: counts and damage must match too, and two nulls count as equal.
     */
    public static boolean isEqual(ItemStack stack, ItemStack other) { return ItemStack.areItemStacksEqual(stack, other); }
    public static NbtCompound getTag(ItemStack stack) { return stack.getTagCompound(); }
    public static NbtCompound getTagCompound(ItemStack stack) { return stack.getTagCompound(); }
    public static void setTag(ItemStack stack, NbtCompound tag) { stack.setTagCompound(tag); }
    public static void setTagCompound(ItemStack stack, NbtCompound tag) { stack.setTagCompound(tag); }
    public static boolean hasTag(ItemStack stack) { return stack.hasTagCompound(); }
    public static boolean hasTagCompound(ItemStack stack) { return stack.hasTagCompound(); }
    /**
     * A stack whose tag was emptied by clearCustomName reports false, since that tag is set back
     * to null.
     */
    public static boolean isSingleton(ItemStack stack) { return stack.hasTagCompound(); }
    public static void setTagInfo(ItemStack stack, String key, Tag2 value) { stack.setTagInfo(key, value); }
    public static NbtCompound writeToNbt(ItemStack stack, NbtCompound compound) { return stack.writeToNBT(compound); }
    /**
     * Returns null when the saved id names no item.
     */
    public static ItemStack loadFromNbt(NbtCompound compound) { return ItemStack.loadItemStackFromNBT(compound); }
    /**
     * The custom name when one is set, otherwise the item's translated name, trimmed.
     */
    public static String getDisplayName(ItemStack stack) { return stack.getDisplayName(); }
    public static String displayName(ItemStack stack) { return stack.getDisplayName(); }
    public static String getName(ItemStack stack) { return stack.getDisplayName(); }
    public static String getEnchantment(ItemStack stack) { return stack.getDisplayName(); }
    public static boolean hasDisplayName(ItemStack stack) { return stack.hasDisplayName(); }
    public static boolean hasCustomName(ItemStack stack) { return stack.hasDisplayName(); }
    public static boolean hasEnchantment(ItemStack stack) { return stack.hasDisplayName(); }
    public static void setCustomName(ItemStack stack, String name) { stack.setStackDisplayName(name); }
    public static void clearCustomName(ItemStack stack) { stack.clearCustomName(); }
    /**
     * Gives 0 when no int is stored under "repairCost".
     */
    public static int getRepairCost(ItemStack stack) { return stack.getRepairCost(); }
    public static void setRepairCost(ItemStack stack, int cost) { stack.setRepairCost(cost); }
    /**
     * True for an unenchanted book, or an unenchanted damageable item with a max stack size of 1.
     */
    public static boolean isEnchantable(ItemStack stack) { return stack.isItemEnchantable(); }
    /**
     * Stores the enchantment's effectId; the level goes through ItemStack's narrowing to a byte.
     */
    public static void addEnchantment(ItemStack stack, Enchantment enchantment, int level) { stack.addEnchantment(enchantment.effectId, level); }
    /**
     * A null block, or a stack without a canDestroy list, gives false.
     */
    public static boolean canHarvest(ItemStack stack, Block block) { return stack.canDestroy(block); }
    public static boolean isEffective(ItemStack stack, Block block) { return stack.canDestroy(block); }
    /**
     * The same check against the canPlaceOn list.
     */
    public static boolean canPlaceOn(ItemStack stack, Block block) { return stack.canPlaceOn(block); }
    /**
     * Needs a stack with an item; it asks the item itself, not the tag's block lists.
     */
    public static boolean canEditBlocks(ItemStack stack) { return stack.getItem().canItemEditBlocks(); }
    public static int getMaxUseDuration(ItemStack stack) { return stack.getMaxItemUseDuration(); }
    public static UseAction getUseAction(ItemStack stack) { return stack.getItemUseAction(); }
    /**
     * useOnBlock and applyToBlock make the same call; the result is the item's onItemUse answer.
     */
    public static boolean useOnBlock(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ) { return stack.onItemUse(player, world, pos, side, hitX, hitY, hitZ); }
    public static boolean applyToBlock(ItemStack stack, PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ) { return stack.onItemUse(player, world, pos, side, hitX, hitY, hitZ); }
    /**
     * Returns the stack the item's right-click handler returns.
     */
    public static ItemStack useItem(ItemStack stack, World world, PlayerEntity player) { return stack.useItemRightClick(world, player); }
    public static ItemStack finishUsing(ItemStack stack, World world, PlayerEntity player) { return stack.onItemUseFinish(world, player); }
    public static void stopUsing(ItemStack stack, World world, PlayerEntity player, int timeLeft) { stack.onPlayerStoppedUsing(world, player, timeLeft); }
    public static void onCrafting(ItemStack stack, World world, PlayerEntity player, int amount) { stack.onCrafting(world, player, amount); }
    public static boolean interactWithEntity(ItemStack stack, PlayerEntity player, LivingCreature target) { return stack.interactWithEntity(player, target); }
    public static boolean interactWith(ItemStack stack, PlayerEntity player, LivingCreature target) { return stack.interactWithEntity(player, target); }
    /**
     * The use stat is added only when the item's hitEntity reports true; harvestBlock and
     * onBlockBroken follow the same rule for blocks.
     */
    public static void hitEntity(ItemStack stack, LivingCreature target, PlayerEntity attacker) { stack.hitEntity(target, attacker); }
    public static void harvestBlock(ItemStack stack, World world, Block block, GridPosition pos, PlayerEntity player) { stack.onBlockDestroyed(world, block, pos, player); }
    public static void onBlockBroken(ItemStack stack, World world, Block block, GridPosition pos, PlayerEntity player) { stack.onBlockDestroyed(world, block, pos, player); }

    /**
     * Slot3 forwarders share the names of the stack ones but take numeric ids and OpenNBT tags.
     */
    public static int getId(Slot3 item) { return item.getId(); }
    public static int getRawId(Slot3 item) { return item.getId(); }
    public static void setId(Slot3 item, int id) { item.setId(id); }
    /**
     * Returns the numeric id, unlike getItem(ItemStack), which returns the BlockBase.
     */
    public static int getItem(Slot3 item) { return item.getId(); }
    public static void setItem(Slot3 item, int id) { item.setId(id); }
    /**
     * The amount is a byte and the data a short, as Slot3 declares them.
     */
    public static byte getAmount(Slot3 item) { return item.getAmount(); }
    public static void setAmount(Slot3 item, byte amount) { item.setAmount(amount); }
    public static short getData(Slot3 item) { return item.getData(); }
    public static void setData(Slot3 item, short data) { item.setData(data); }
    /**
     * This is OpenNBT's CompoundTag, a different type from the NbtCompound the ItemStack overloads
     * use.
     */
    public static CompoundTag getTag(Slot3 item) { return item.getTag(); }
    public static void setTag(Slot3 item, CompoundTag tag) { item.setTag(tag); }
}
