package net;

/**
 * A container for an item stack.
 *
 */
public class ItemStackHolder {
    /**
     * The type/version of the item stack; from 3 on the block is shown by its registry id,
     * below that by its numeric id.
     *
     */
    private final int type;
    private BlockState2 stackData;
    private int count;
    private int damage;

    /**
     * @param count The number of items in this stack.
     * @param state The blockstate for this item.
     */
    public ItemStackHolder(final int count, final Block state) {
        this(3, count, state);
    }

    /**
     * @param type The type of this stack.
     * @param count The number of items in this stack.
     * @param stack The item state of this item.
     */
    public ItemStackHolder(final int type, final int count, final Block stack) {
        this.count = 1;
        this.type = type;
        this.count = count;
        this.stackData = ItemHelper3.getHeldStack(stack);
    }

    public ItemStackHolder(final int type, final int count, final Block state, final int damage) {
        this(type, count, state);
        this.stackData = ItemHelper3.stackFromId(state, damage);
    }

    public int getCount() {
        return this.count;
    }

    public BlockState2 getStackData() {
        return this.stackData;
    }

    private Block getNbtCompound() {
        return BlockStateUtil3.getBlock(this.stackData);
    }

    private int getDamageValue() {
        return ItemHelper3.getMaxStackSize(BlockStateUtil3.getBlock(this.stackData), this.stackData);
    }

    public int getDamage() {
        return this.damage;
    }

    public void setDamage(final int damage) {
        this.damage = damage;
    }

    @Override
    public String toString() {
        String s;
        if (this.type >= 3) {
            final ResourceId blockLink = (ResourceId) EnumUtil.getKey(Block.registry, this.getNbtCompound());
            s = (blockLink == null) ? ItemStackHolder.emptyLabel : blockLink.toString();
            if (this.count > 1) {
                s = new StringBuilder().append(this.count).append("").append(s).toString();
            }
        }
        else {
            s = IntegerUtils.toDecimalString(ItemHelper3.getMeta(this.getNbtCompound()));
            if (this.count > 1) {
                s = new StringBuilder().append(this.count).append("").append(s).toString();
            }
        }
        final int damageValue = this.getDamageValue();
        if (damageValue > 0) {
            s = new StringBuilder().append(s).append("").append(damageValue).toString();
        }
        return s;
    }

    private static final String emptyLabel;
    static {
        emptyLabel = "".intern();
    }
}
