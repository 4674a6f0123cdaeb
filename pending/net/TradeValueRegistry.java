package net;

import java.util.Iterator;
import java.util.Map;

/**
 * Registry mapping input stacks to result stacks, with a value stored per result
 */
public class TradeValueRegistry {
    /**
     * The global instance
     *
     * @see TradeValueRegistry#getInstance()
     */
    private static final TradeValueRegistry INSTANCE = new TradeValueRegistry();
    /**
     * Input stacks mapped to result stacks
     */
    private Map<ItemStack, ItemStack> tradeMap = MapFactory3.newHashMap();
    /**
     * Result stacks mapped to their value
     */
    private Map<ItemStack, Float> priceMap = MapFactory3.newHashMap();

    /**
     * Returns the global registry of this component
     *
     * @see TradeValueRegistry#INSTANCE
     * @return The global registry
     */
    public static TradeValueRegistry getInstance() {
        return TradeValueRegistry.INSTANCE;
    }

    /**
     * Construction method
     */
    private TradeValueRegistry() {
        this.addTradeByBlock(Blocks.ironOre, new ItemStack(Items.ironIngot), 0.7F);
        this.addTradeByBlock(Blocks.goldOre, new ItemStack(Items.goldIngot), 1.0F);
        this.addTradeByBlock(Blocks.diamondOre, new ItemStack(Items.diamond), 1.0F);
        this.addTradeByBlock(Blocks.sand, new ItemStack(Blocks.glass), 0.1F);
        this.addTradeByItem(Items.porkchop, new ItemStack(Items.cookedPorkchop), 0.35F);
        this.addTradeByItem(Items.beef, new ItemStack(Items.cookedBeef), 0.35F);
        this.addTradeByItem(Items.chicken, new ItemStack(Items.cookedChicken), 0.35F);
        this.addTradeByItem(Items.rabbit, new ItemStack(Items.cookedRabbit), 0.35F);
        this.addTradeByItem(Items.mutton, new ItemStack(Items.cookedMutton), 0.35F);
        this.addTradeByBlock(Blocks.cobblestone, new ItemStack(Blocks.stone), 0.1F);
        this.addTrade(new ItemStack(Blocks.stonebrick, 1, StoneBrickVariant.DEFAULT_META), new ItemStack(Blocks.stonebrick, 1, StoneBrickVariant.CRACKED_META), 0.1F);
        this.addTradeByItem(Items.clayBall, new ItemStack(Items.brick), 0.3F);
        this.addTradeByBlock(Blocks.clay, new ItemStack(Blocks.hardenedClay), 0.35F);
        this.addTradeByBlock(Blocks.cactus, new ItemStack(Items.dye, 1, ConstantAccess.getIndex(DyeColor.GREEN)), 0.2F);
        this.addTradeByBlock(Blocks.log, new ItemStack(Items.coal, 1, 1), 0.15F);
        this.addTradeByBlock(Blocks.log2, new ItemStack(Items.coal, 1, 1), 0.15F);
        this.addTradeByBlock(Blocks.emeraldOre, new ItemStack(Items.emerald), 1.0F);
        this.addTradeByItem(Items.potato, new ItemStack(Items.bakedPotato), 0.35F);
        this.addTradeByBlock(Blocks.netherrack, new ItemStack(Items.netherbrick), 0.1F);
        this.addTrade(new ItemStack(Blocks.sponge, 1, 1), new ItemStack(Blocks.sponge, 1, 0), 0.15F);

        for (FishType fishType : FishType.values()) {
            if (FishTypeHelper.isCookable(fishType)) {
                this.addTrade(new ItemStack(Items.fish, 1, FishTypeHelper.getMetadata(fishType)), new ItemStack(Items.cookedFish, 1, FishTypeHelper.getMetadata(fishType)), 0.35F);
            }
        }

        this.addTradeByBlock(Blocks.coalOre, new ItemStack(Items.coal), 0.1F);
        this.addTradeByBlock(Blocks.redstoneOre, new ItemStack(Items.redstone), 0.7F);
        this.addTradeByBlock(Blocks.lapisOre, new ItemStack(Items.dye, 1, ConstantAccess.getIndex(DyeColor.BLUE)), 0.2F);
        this.addTradeByBlock(Blocks.quartzOre, new ItemStack(Items.quartz), 0.2F);
    }

    /**
     * Adds an entry using a block
     *
     * @param blockIn The base block
     * @param tradePrice The result stack
     * @param worth The value of the result
     */
    public void addTradeByBlock(Block blockIn, ItemStack tradePrice, float worth) {
        this.addTradeByItem(ItemUtil.fromBlock(blockIn), tradePrice, worth);
    }

    /**
     * Adds an entry matching any metadata of the given base
     *
     * @param itemIn The base
     * @param tradePrice The result stack
     * @param worth The value of the result
     */
    public void addTradeByItem(BlockBase itemIn, ItemStack tradePrice, float worth) {
        this.addTrade(new ItemStack(itemIn, 1, 32767), tradePrice, worth);
    }

    /**
     * Adds an entry from an input stack
     *
     * @param baseStack The input stack
     * @param tradePrice The result stack
     * @param worth The value of the result
     */
    public void addTrade(ItemStack baseStack, ItemStack tradePrice, float worth) {
        MapHelper2.putValue(this.tradeMap, baseStack, tradePrice);
        MapHelper2.putValue(this.priceMap, tradePrice, FloatFactory.valueOf(worth));
    }

    /**
     * Returns the result stack registered for an input stack
     *
     * @param in The input stack
     * @return The result stack, or null if none matches
     * @see TradeValueRegistry#matchesTrade(ItemStack, ItemStack)
     */
    public ItemStack findTrade(ItemStack in) {
        Iterator iterator = SetOps.iterator(MapHelper2.entries(this.tradeMap));

        while (IteratorHelper.hasNext(iterator)) {
            Map.Entry entry = (Map.Entry) IteratorHelper.next(iterator);

            if (this.matchesTrade(in, (ItemStack) EntryUtil.getKey(entry))) {
                return (ItemStack) EntryUtil.getValue(entry);
            }
        }

        return null;
    }

    /**
     * Returns if a stack matches a registered stack; metadata 32767 matches any metadata
     *
     * @param stack The stack to check
     * @param pattern The registered stack
     * @return If {@code stack} matches {@code pattern}
     */
    private boolean matchesTrade(ItemStack stack, ItemStack pattern) {
        return ItemStackUtil.getItem(pattern) == ItemStackUtil.getItem(stack) && (ItemStackUtil.getMetadata(pattern) == 32767 || ItemStackUtil.getMetadata(pattern) == ItemStackUtil.getMetadata(stack));
    }

    /**
     * Returns the map of input stacks to result stacks
     *
     * @return The input to result map
     */
    public Map<ItemStack, ItemStack> getTradeMap() {
        return this.tradeMap;
    }

    /**
     * Returns the value registered for a result stack
     *
     * @param in The result stack
     * @return The value of {@code in}, or 0 if none matches
     */
    public float getPrice(ItemStack in) {
        Iterator iterator = SetOps.iterator(MapHelper2.entries(this.priceMap));

        while (IteratorHelper.hasNext(iterator)) {
            Map.Entry entry = (Map.Entry) IteratorHelper.next(iterator);

            if (this.matchesTrade(in, (ItemStack) EntryUtil.getKey(entry))) {
                return FloatFactory.floatValue((Float) EntryUtil.getValue(entry));
            }
        }

        return 0.0F;
    }
}
