package net;

/**
 * A stack of one item: the item, how many (stackSize), its damage or metadata (itemDamage) and an
 * optional tag compound for names, enchantments and the like. A stack whose size drops to zero is
 * dropped by its holder.
 */
public final class ItemStack {
    public int stackSize;
    /** Ticks left of the pop animation after the stack was picked up. */
    public int animationsToGo;
    private BlockBase item;
    private int itemDamage;
    private NbtCompound stackTagCompound;

    public ItemStack(BlockBase item) {
        this(item, 1);
    }

    public ItemStack(BlockBase item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(BlockBase item, int amount, int meta) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = meta < 0 ? 0 : meta;
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int amount) {
        this(block, amount, 0);
    }

    /** A stack of the block of the state; the blocks that list their kinds hand one in. */
    public ItemStack(BlockState2 state, int amount, int meta) {
        this(state.getBlock(), amount, meta);
    }

    public ItemStack(Block block, int amount, int meta) {
        this(ItemUtil.getItemFromBlock(block), amount, meta);
    }

    private ItemStack() {
    }

    /**
     * Reads a stack from its saved form, or returns null when the id names no item.
     */
    public static ItemStack loadItemStackFromNBT(NbtCompound compound) {
        ItemStack stack = new ItemStack();
        stack.readFromNBT(compound);
        return stack.item != null ? stack : null;
    }

    public BlockBase getItem() {
        return this.item;
    }

    public void setItem(BlockBase item) {
        this.item = item;
    }

    public NbtCompound writeToNBT(NbtCompound compound) {
        compound.setShort("item", (short) ItemUtil.getId(this.item));
        compound.setByte("stackSize", (byte) this.stackSize);
        compound.setShort("itemDamage", (short) this.itemDamage);
        if (this.stackTagCompound != null) {
            compound.setTag("stackTagCompound", this.stackTagCompound);
        }
        return compound;
    }

    public void readFromNBT(NbtCompound compound) {
        this.item = ItemUtil.getItemById(compound.getShort("item"));
        this.stackSize = compound.getByte("stackSize");
        this.itemDamage = compound.getShort("itemDamage");
        if (compound.hasKeyOfType("stackTagCompound", 10)) {
            this.stackTagCompound = compound.getCompound("stackTagCompound");
        }
    }

    public int getMaxStackSize() {
        return this.item.maxStackSize;
    }

    public boolean isItemStackDamageable() {
        return this.item != null && this.item.getMaxDamage() > 0;
    }

    public boolean getHasSubtypes() {
        return this.item.getHasSubtypes();
    }

    public boolean isItemDamaged() {
        return this.isItemStackDamageable() && this.itemDamage > 0;
    }

    public int getItemDamage() {
        return this.itemDamage;
    }

    public int getMetadata() {
        return this.itemDamage;
    }

    public void setItemDamage(int meta) {
        this.itemDamage = meta < 0 ? 0 : meta;
    }

    public int getMaxDamage() {
        return this.item.getMaxDamage();
    }

    /**
     * Adds damage to a damageable stack; when the damage passes the maximum, one item of the stack
     * breaks. Returns true when one broke.
     */
    public boolean attemptDamageItem(int amount) {
        if (!this.isItemStackDamageable() || amount <= 0) {
            return false;
        }
        this.itemDamage += amount;
        return this.itemDamage > this.getMaxDamage();
    }

    /** As attemptDamageItem(int), but each point is kept off when the unbreaking level's random check says so. */
    public boolean attemptDamageItem(int amount, java.util.Random random) {
        int level = BlockStateUtil2.getEnchantmentLevel(Enchantments.unbreaking.effectId, this);
        int kept = 0;
        for (int i = 0; level > 0 && i < amount; ++i) {
            if (RandomCheck.shouldApply(this, level, random)) {
                ++kept;
            }
        }
        return this.attemptDamageItem(amount - kept);
    }

    public void damageItem(int amount, LivingCreature entity) {
        if (entity instanceof PlayerEntity && ItemUtil.isCreative(((PlayerEntity) entity).abilities)) {
            return;
        }
        if (this.attemptDamageItem(amount, entity.getRandom())) {
            --this.stackSize;
            if (this.stackSize < 0) {
                this.stackSize = 0;
            }
            this.itemDamage = 0;
        }
    }

    public boolean onItemUse(PlayerEntity player, World world, GridPosition pos, Direction side, float hitX, float hitY, float hitZ) {
        return this.item.onItemUse(this, player, world, pos, side, hitX, hitY, hitZ);
    }

    public ItemStack useItemRightClick(World world, PlayerEntity player) {
        return this.item.onItemRightClick(this, world, player);
    }

    public ItemStack onItemUseFinish(World world, PlayerEntity player) {
        return this.item.finishUsing(this, world, player);
    }

    public void onPlayerStoppedUsing(World world, PlayerEntity player, int timeLeft) {
        this.item.onPlayerStoppedUsing(this, world, player, timeLeft);
    }

    public void onCrafting(World world, PlayerEntity player, int amount) {
        this.item.onCreated(this, world, player);
    }

    public int getMaxItemUseDuration() {
        return this.item.getUseDuration(this);
    }

    public UseAction getItemUseAction() {
        return this.item.getUseAction(this);
    }

    public boolean interactWithEntity(PlayerEntity player, LivingCreature target) {
        return this.item.interactWithEntity(this, player, target);
    }

    public void hitEntity(LivingCreature target, PlayerEntity attacker) {
        if (this.item.hitEntity(this, target, attacker)) {
            attacker.addStat(ParticleTypes.useStats[ItemUtil.getId(this.item)]);
        }
    }

    public void onBlockDestroyed(World world, Block block, GridPosition pos, PlayerEntity player) {
        if (this.item.onBlockDestroyed(this, world, block, pos, player)) {
            player.addStat(ParticleTypes.useStats[ItemUtil.getId(this.item)]);
        }
    }

    public ItemStack splitStack(int amount) {
        ItemStack split = new ItemStack(this.item, amount, this.itemDamage);
        if (this.stackTagCompound != null) {
            split.stackTagCompound = (NbtCompound) this.stackTagCompound.copy();
        }
        this.stackSize -= amount;
        return split;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage);
        if (this.stackTagCompound != null) {
            copy.stackTagCompound = (NbtCompound) this.stackTagCompound.copy();
        }
        return copy;
    }

    public static ItemStack copyItemStack(ItemStack stack) {
        return stack == null ? null : stack.copy();
    }

    public static boolean areItemStackTagsEqual(ItemStack a, ItemStack b) {
        if (a == null && b == null) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a.stackTagCompound == null && b.stackTagCompound != null) {
            return false;
        }
        return a.stackTagCompound == null || a.stackTagCompound.equals(b.stackTagCompound);
    }

    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        if (a == null && b == null) {
            return true;
        }
        return a != null && b != null && a.isItemStackEqual(b);
    }

    private boolean isItemStackEqual(ItemStack other) {
        return this.stackSize == other.stackSize && this.isItemEqual(other) && areItemStackTagsEqual(this, other);
    }

    /** Same item and the same damage, regardless of size and tag. */
    public boolean isItemEqual(ItemStack other) {
        return other != null && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    /** True when other can be merged into this stack: same item, same subtype and same tag. */
    public boolean canMergeWith(ItemStack other) {
        return other != null && this.item == other.item && (!this.getHasSubtypes() || this.itemDamage == other.itemDamage)
                && areItemStackTagsEqual(this, other);
    }

    public boolean hasTagCompound() {
        return this.stackTagCompound != null;
    }

    public NbtCompound getTagCompound() {
        return this.stackTagCompound;
    }

    public void setTagCompound(NbtCompound compound) {
        this.stackTagCompound = compound;
    }

    public void setTagInfo(String key, Tag2 value) {
        if (this.stackTagCompound == null) {
            this.stackTagCompound = new NbtCompound();
        }
        this.stackTagCompound.setTag(key, value);
    }

    public NbtCompound getSubCompound(String key) {
        if (this.stackTagCompound != null && this.stackTagCompound.hasKeyOfType(key, 10)) {
            return this.stackTagCompound.getCompound(key);
        }
        return null;
    }

    public String getDisplayName() {
        if (this.hasDisplayName()) {
            return this.stackTagCompound.getString("displayName");
        }
        return Translator.translate(this.item.getUnlocalizedName(this)).trim();
    }

    public boolean hasDisplayName() {
        return this.stackTagCompound != null && this.stackTagCompound.hasKeyOfType("displayName", 8);
    }

    public void setStackDisplayName(String name) {
        this.setTagInfo("displayName", new StringTag2(name));
    }

    public void clearCustomName() {
        if (this.stackTagCompound == null) {
            return;
        }
        this.stackTagCompound.remove("displayName");
        if (this.stackTagCompound.isEmpty()) {
            this.stackTagCompound = null;
        }
    }

    public int getRepairCost() {
        return this.stackTagCompound != null && this.stackTagCompound.hasKeyOfType("repairCost", 3)
                ? this.stackTagCompound.getInt("repairCost") : 0;
    }

    public void setRepairCost(int cost) {
        if (this.stackTagCompound == null) {
            this.stackTagCompound = new NbtCompound();
        }
        this.stackTagCompound.setInt("repairCost", cost);
    }

    public boolean isItemEnchanted() {
        return this.stackTagCompound != null && this.stackTagCompound.hasKeyOfType("enchantments", 9);
    }

    /**
     * An unenchanted stack of an item that takes enchantments (it has a durability) can be enchanted,
     * and a book (the first commit's enchanting table makes it an enchanted book).
     */
    public boolean isItemEnchantable() {
        return !this.isItemEnchanted() && (this.item == Items.BOOK || this.getMaxStackSize() == 1 && this.isItemStackDamageable());
    }

    public void addEnchantment(int id, int level) {
        if (this.stackTagCompound == null) {
            this.stackTagCompound = new NbtCompound();
        }
        if (!this.stackTagCompound.hasKeyOfType("enchantments", 9)) {
            this.stackTagCompound.setTag("enchantments", new NbtList());
        }
        NbtCompound entry = new NbtCompound();
        entry.setShort("id", (short) id);
        entry.setShort("level", (short) (byte) level);
        this.stackTagCompound.getList("enchantments", 10).appendTag(entry);
    }

    /** True when the canDestroy (or canPlaceOn) list of the tag names the block. */
    public boolean canDestroy(Block block) {
        return this.namesBlock("canDestroy", block);
    }

    public boolean canPlaceOn(Block block) {
        return this.namesBlock("canPlaceOn", block);
    }

    private boolean namesBlock(String key, Block block) {
        if (block == null || this.stackTagCompound == null || !this.stackTagCompound.hasKeyOfType(key, 9)) {
            return false;
        }
        NbtList list = this.stackTagCompound.getList(key, 8);
        for (int i = 0; i < list.tagCount(); ++i) {
            if (Block.getBlockByName(list.getStringTagAt(i)) == block) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return this.item + " (" + this.stackSize + ", damage " + this.itemDamage + ")";
    }
}
