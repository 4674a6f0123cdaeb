package net;

public class MapDataUtil {
    /** The map a filled map stack shows: the one whose id is the stack's metadata. */
    public static MapData getMapData(BlockBase item, ItemStack stack, World world) {
        return MapItemAccess.loadMapData(stack.getMetadata(), world);
    }
}
