/*
 * Static wrappers over SlotStore that read and set a block by position, clear the store and report
 * its size.
 */
package net;

public class SlotStoreHelper
{
    public static BlockBase getSlot(SlotStore store)
    {
        return store.getBlock();
    }

    public static void setSlot(SlotStore store, BlockBase block, int pos)
    {
        // The block and position are passed on unchanged to SlotStore.setBlock.
        store.setBlock(block, pos);
    }

    public static void clearSlots(SlotStore store)
    {
        store.clear();
    }

    public static int size(SlotStore store)
    {
        return store.size();
    }
}
