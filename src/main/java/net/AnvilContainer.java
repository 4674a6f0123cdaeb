/*
 * Backs an anvil screen with two inputs and one output above the player's inventory. The output is
 * a repaired, combined or renamed copy of the left input. A change to the input inventory reaches
 * onCraftMatrixChanged, which calls updateResult, and setItemName calls it too after storing the
 * name. updateResult rebuilds the output from scratch each time and sets levelCost and
 * materialCount. levelCost goes to listeners as property 0 and comes back through
 * updateProgressBar, and on close, outside remote worlds, the inputs are dropped to the player.
 */
package net;

import java.util.Iterator;
import java.util.Map;

public class AnvilContainer extends Cursor {
    private final SlotContainer outputSlot;
    private final SlotContainer inputSlots;
    private final World tileEntity;
    private final GridPosition position;
    /**
     * Experience cost of the current result, set to 0 when there is no left input, and synced to
     * listeners as property 0.
     */
    public int levelCost;
    /**
     * Number of right-input units the last material repair used; updateResult resets it to 0
     * whenever it sees a left input.
     */
    private int materialCount;
    /**
     * Name entered for the result; a blank value means any custom name is cleared.
     */
    private String itemName;
    private final PlayerEntity player;

    private static final String INPUT_NAME;

    static {
        char[] c = "".toCharArray();
        int i = 0;
        // Decodes in place; the body runs at least once
        do {
            c[i] = (char) (c[i] ^ 90 ^ switch (i % 7) {
                case 0 -> 126;
                case 1 -> 75;
                case 2 -> 47;
                case 3 -> 40;
                case 4 -> 13;
                case 5 -> 8;
                default -> 104;
            });
        } while (++i < c.length);
        INPUT_NAME = new String(c).intern();
    }


    public AnvilContainer(Context2 inv, World par2World, PlayerEntity par3EntityPlayer) {
        // Without a position, GridPosition.ORIGIN is used, so canInteractWith checks the block at
        // that spot.
        this(inv, par2World, GridPosition.ORIGIN, par3EntityPlayer);
    }

    public AnvilContainer(Context2 inventory, World par2World, GridPosition position, final PlayerEntity player) {
        this.outputSlot = new SingleSlotInventory();
        this.inputSlots = new AnvilInputInventory(this, INPUT_NAME, true, 2);
        this.position = position;
        this.tileEntity = par2World;
        this.player = player;
        // Container slot indices are 0 and 1 for the inputs, 2 for the output, 3 to 29 for the
        // main inventory (inventory indices 9 to 35) and 30 to 38 for the hotbar (indices 0 to 8);
        // transferStackInSlot relies on this order.
        this.addSlot(new Slot2(this.inputSlots, 0, 27, 47));
        this.addSlot(new Slot2(this.inputSlots, 1, 76, 47));
        this.addSlot(new ItemUseRule(this, this.outputSlot, 2, 134, 47, par2World, position));

        int i;

        for (i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.addSlot(new Slot2(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        for (i = 0; i < 9; ++i) {
            this.addSlot(new Slot2(inventory, i, 8 + i * 18, 142));
        }
    }

    /**
     * Callback for when the crafting matrix is changed.
     */
    @Override
    public void onCraftMatrixChanged(SlotContainer slotContainer) {
        super.onCraftMatrixChanged(slotContainer);

        // Only the input inventory drives the result; changes anywhere else leave the output as it
        // is.
        if (slotContainer == this.inputSlots) {
            this.updateResult();
        }
    }

    /**
     * called when the Anvil Input Slot changes, calculates the new result and puts it in the output slot
     */
    public void updateResult() {
        ItemStack itemstack = ContainerUtil3.getStack(this.inputSlots, 0);
        // levelCost starts at 1. i collects the cost of this operation, j the prior repair costs
        // of both inputs, and b0 the rename cost.
        this.levelCost = 1;
        int i = 0;
        int j = 0;
        byte b0 = 0;

        if (itemstack == null) {
            ContainerUtil3.setStack(this.outputSlot, 0, null);
            this.levelCost = 0;
        } else {
            // All changes go to this copy, and the left input itself is only read.
            ItemStack itemstack1 = ItemStackUtil.copy(itemstack);
            ItemStack itemstack2 = ContainerUtil3.getStack(this.inputSlots, 1);
            Map map = BlockStateUtil2.getEnchantments(itemstack1);
            j += ItemStackUtil.getRepairCost(itemstack) + (itemstack2 == null ? 0 : ItemStackUtil.getRepairCost(itemstack2));
            this.materialCount = 0;
            int k;
            int l;

            if (itemstack2 != null) {
                // flag means the right input is an enchanted book that holds at least one stored
                // enchantment.
                boolean flag = ItemStackUtil.getItem(itemstack2) == Items.enchantedBook && ListHelper.getItemCount(StoredEnchantments.get(Items.enchantedBook, itemstack2)) > 0;
                int i1;
                int j1;

                if (ItemStackUtil.isDamageable(itemstack1) && ItemUtil.isRepairable(ItemStackUtil.getItem(itemstack1), itemstack, itemstack2)) {
                    // In a material repair each unit restores up to a quarter of max damage and
                    // costs 1. For example, with max 100 and damage 60, three units restore 25, 25
                    // and 10, so i becomes 3 if the stack holds three.
                    k = MathHelper2.minInt(ItemStackUtil.getDisplayDamage(itemstack1), ItemStackUtil.getMaxDamage(itemstack1) / 4);

                    // If there is nothing to repair, there is no result.
                    if (k <= 0) {
                        ContainerUtil3.setStack(this.outputSlot, 0, null);
                        this.levelCost = 0;
                        return;
                    }

                    for (l = 0; k > 0 && l < itemstack2.stackSize; ++l) {
                        i1 = ItemStackUtil.getDisplayDamage(itemstack1) - k;
                        ItemStackUtil.setDamage(itemstack1, i1);
                        ++i;
                        k = MathHelper2.minInt(ItemStackUtil.getDisplayDamage(itemstack1), ItemStackUtil.getMaxDamage(itemstack1) / 4);
                    }

                    this.materialCount = l;
                } else {
                    // Without a book, combining needs the same item on both sides, and that item
                    // must be damageable.
                    if (!flag && (ItemStackUtil.getItem(itemstack1) != ItemStackUtil.getItem(itemstack2) || !ItemStackUtil.isDamageable(itemstack1))) {
                        ContainerUtil3.setStack(this.outputSlot, 0, null);
                        this.levelCost = 0;
                        return;
                    }

                    int k1;

                    if (ItemStackUtil.isDamageable(itemstack1) && !flag) {
                        // Combined durability is what remains on both items plus 12 percent of
                        // max. For example, with max 100, left damage 70 (30 left) and right
                        // damage 50 (50 left), the sum is 30 + 50 + 12 = 92, so the new damage is
                        // 8; it is applied for 2 levels only if it is below the current damage.
                        k = ItemStackUtil.getMaxDamage(itemstack) - ItemStackUtil.getDisplayDamage(itemstack);
                        l = ItemStackUtil.getMaxDamage(itemstack2) - ItemStackUtil.getDisplayDamage(itemstack2);
                        i1 = l + ItemStackUtil.getMaxDamage(itemstack1) * 12 / 100;
                        j1 = k + i1;
                        k1 = ItemStackUtil.getMaxDamage(itemstack1) - j1;

                        if (k1 < 0) {
                            k1 = 0;
                        }

                        if (k1 < ItemStackUtil.getDamage(itemstack1)) {
                            ItemStackUtil.setDamage(itemstack1, k1);
                            i += 2;
                        }
                    }

                    // Each enchantment on the right input is merged into the copy's map.
                    Map map1 = BlockStateUtil2.getEnchantments(itemstack2);
                    Iterator iterator = SetOps.iterator(MapHelper2.keys(map1));

                    while (IteratorUtil.hasNext(iterator)) {
                        k1 = IntegerUtils.unboxInt((Integer) IteratorUtil.next(iterator));
                        Enchantment enchantment = EnchantmentUtil.fromId(k1);

                        if (enchantment != null) {
                            int l1 = IntegerUtils.unboxInt((Integer) MapHelper2.getOrDefault(map, IntegerUtils.boxInt(k1), IntegerUtils.boxInt(0)));
                            i1 = IntegerUtils.unboxInt((Integer) MapHelper2.getValue(map1, IntegerUtils.boxInt(k1)));

                            // Equal levels step up by one, so 2 and 2 give 3; otherwise the higher
                            // level wins, so 1 and 3 give 3.
                            if (l1 == i1) {
                                ++i1;
                                j1 = i1;
                            } else {
                                j1 = MathHelper2.maxInt(i1, l1);
                            }

                            i1 = j1;
                            boolean flag1 = EnchantmentUtil.isApplicableTo(enchantment, itemstack);

                            // Applicability is forced when the player's abilities report isLocked
                            // or when the left input is an enchanted book.
                            if (FlagAccessor.isLocked(this.player.abilities) || ItemStackUtil.getItem(itemstack) == Items.enchantedBook) {
                                flag1 = true;
                            }

                            Iterator iterator1 = SetOps.iterator(MapHelper2.keys(map));

                            // Each other enchantment already in the map for which conflictsWith
                            // returns false blocks this one and adds 1 to the cost.
                            while (IteratorUtil.hasNext(iterator1)) {
                                int i2 = IntegerUtils.unboxInt((Integer) IteratorUtil.next(iterator1));

                                if (i2 != k1 && !EnchantmentUtil.conflictsWith(enchantment, EnchantmentUtil.fromId(i2))) {
                                    flag1 = false;
                                    ++i;
                                }
                            }

                            // An accepted level is capped at the maximum and written into the map,
                            // so later passes of the inner loop see it as a key.
                            if (flag1) {
                                if (i1 > EnchantmentUtil.getMaxLevel(enchantment)) {
                                    i1 = EnchantmentUtil.getMaxLevel(enchantment);
                                }

                                MapHelper2.putValue(map, IntegerUtils.boxInt(k1), IntegerUtils.boxInt(i1));
                                int j2 = 0;
                                // The weight comes from getMinLevel: 1 gives 8, 2 gives 4, 5 gives
                                // 2, 10 gives 1 and any other value 0. From a book the weight is
                                // halved but kept at least 1, so 8 becomes 4 and 0 becomes 1; for
                                // example, weight 4 from a book at level 3 adds 2 x 3 = 6.
                                switch (EnchantmentUtil.getMinLevel(enchantment)) {
                                    case 1 -> j2 = 8;
                                    case 2 -> j2 = 4;
                                    case 5 -> j2 = 2;
                                    case 10 -> j2 = 1;
                                }

                                if (flag) {
                                    j2 = MathHelper2.maxInt(1, j2 / 2);
                                }

                                i += j2 * i1;
                            }
                        }
                    }
                }
            }

            // A rename costs 1. A blank name clears an existing custom name, and any other name is
            // applied when it differs from the left input's name.
            if (StringChecks.isBlank(this.itemName)) {
                if (ItemStackUtil.hasCustomName(itemstack)) {
                    b0 = 1;
                    i += b0;
                    ItemStackUtil.clearCustomName(itemstack1);
                }
            } else if (!this.itemName.equals(ItemStackUtil.getName(itemstack))) {
                b0 = 1;
                i += b0;
                ItemStackUtil.setCustomName(itemstack1, this.itemName);
            }

            // The total cost is the prior repair costs plus the cost of this operation.
            this.levelCost = j + i;

            // If nothing changed there is no result, although levelCost keeps its computed value.
            if (i <= 0) {
                itemstack1 = null;
            }

            // A pure rename is capped at 39 so that it stays under the limit of 40 applied next.
            if (b0 == i && b0 > 0 && this.levelCost >= 40) {
                this.levelCost = 39;
            }

            // At 40 or more, only a player whose abilities report isLocked gets a result.
            if (this.levelCost >= 40 && !FlagAccessor.isLocked(this.player.abilities)) {
                itemstack1 = null;
            }

            if (itemstack1 != null) {
                // The new repair cost is twice the higher of the two costs, plus one. For example,
                // 3 and 1 give 7, so the cost grows with each use.
                k = ItemStackUtil.getRepairCost(itemstack1);

                if (itemstack2 != null && k < ItemStackUtil.getRepairCost(itemstack2)) {
                    k = ItemStackUtil.getRepairCost(itemstack2);
                }

                k = k * 2 + 1;
                ItemStackUtil.setRepairCost(itemstack1, k);
                // This writes back the merged enchantments; after a material repair it is the
                // copy's own unchanged map.
                BlockStateUtil2.setEnchantments(map, itemstack1);
            }

            ContainerUtil3.setStack(this.outputSlot, 0, itemstack1);
            // Sends the new output and levelCost to listeners.
            this.detectAndSendChanges();
        }
    }

    @Override
    public void addListener(ChangeListener2 icrafting) {
        super.addListener(icrafting);
        // A newly added listener receives the current levelCost at once as property 0.
        PacketForwarder.send(icrafting, this, 0, this.levelCost);
    }

    /**
     * Updates a progress bar.
     */
    @Override
    public void updateProgressBar(int par1, int par2) {
        // Property 0 is the only one this container uses, matching what addListener sends.
        if (par1 == 0) {
            this.levelCost = par2;
        }
    }

    /**
     * Callback for when the container is closed.
     */
    @Override
    public void onContainerClosed(PlayerEntity player) {
        super.onContainerClosed(player);

        // Inputs are returned only outside remote worlds. The output holds a derived copy, so it
        // is not dropped.
        if (!this.tileEntity.isRemote) {
            for (int i = 0; i < ContainerUtil3.getSize(this.inputSlots); ++i) {
                ItemStack itemstack = ContainerUtil3.removeStackOnClosing(this.inputSlots, i);

                if (itemstack != null) {
                    MovementChecker.dropItem(player, itemstack, false);
                }
            }
        }
    }

    @Override
    public boolean canInteractWith(PlayerEntity player) {
        // The screen stays open only while the block at position is an anvil and the player's
        // squared distance to its center is at most 64, which is within 8 blocks.
        return BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.tileEntity, this.position)) != Blocks.anvil ? false : MovementChecker.getDistanceSq(player, (double) BlockPosUtil.getX(this.position) + 0.5D, (double) BlockPosUtil.getY(this.position) + 0.5D, (double) BlockPosUtil.getZ(this.position) + 0.5D) <= 64.0D;
    }

    /**
     * Take an stack from the specified inventory slot.
     */
    @Override
    public ItemStack transferStackInSlot(PlayerEntity player, int slot) {
        ItemStack itemstack = null;
        Slot2 slot1 = (Slot2) ListUtil2.get(this.inventorySlots, slot);

        // The method goes on only when SlotHelper.isEmpty reports true. The value it returns is a
        // copy of the stack taken before the move.
        if (slot1 != null && SlotHelper.isEmpty(slot1)) {
            ItemStack itemstack1 = SlotHelper.getFirst(slot1);
            itemstack = ItemStackUtil.copy(itemstack1);

            // The output goes into the inventory range filled from the end (last flag true); swap
            // then receives the moved stack and the earlier copy.
            if (slot == 2) {
                if (!this.mergeItemStack(itemstack1, 3, 39, true)) {
                    return null;
                }

                SlotHelper.swap(slot1, itemstack1, itemstack);
            } else if (slot != 0 && slot != 1) {
                if (slot >= 3 && slot < 39 && !this.mergeItemStack(itemstack1, 0, 2, false)) {
                    return null;
                }
            } else if (!this.mergeItemStack(itemstack1, 3, 39, false)) {
                return null;
            }

            if (itemstack1.stackSize == 0) {
                SlotHelper.removeItem(slot1, (ItemStack) null);
            } else {
                SlotHelper.clear(slot1);
            }

            // An unchanged count means nothing moved.
            if (itemstack1.stackSize == itemstack.stackSize) {
                return null;
            }

            SlotHelper.insertItem(slot1, player, itemstack1);
        }

        return itemstack;
    }

    /**
     * Stores the new item name, applies it to the output stack and recalculates the result.
     */
    public void setItemName(String name) {
        this.itemName = name;

        // The current output is renamed at once, and updateResult then rebuilds it from itemName
        // anyway.
        if (SlotHelper.isEmpty(this.getSlot(2))) {
            ItemStack itemstack = SlotHelper.getFirst(this.getSlot(2));

            if (StringChecks.isBlank(name)) {
                ItemStackUtil.clearCustomName(itemstack);
            } else {
                ItemStackUtil.setCustomName(itemstack, this.itemName);
            }
        }

        this.updateResult();
    }

    /**
     * Gives other classes in net access to the input inventory.
     */
    static SlotContainer getInputSlots(AnvilContainer par0ContainerRepair) {
        return par0ContainerRepair.inputSlots;
    }

    /**
     * Gives other classes in net the unit count used by the last material repair.
     */
    static int getMaterialCount(AnvilContainer par0ContainerRepair) {
        return par0ContainerRepair.materialCount;
    }
}
