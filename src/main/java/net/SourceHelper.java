package net;

public class SourceHelper {
    /**
     * Static pass-throughs to Tracker with no caching or null checks.
     */
    public static IntKeyedCache resolve(Tracker tracker, Context2 context) {
        return tracker.lookup(context);
    }

    // A dispensing block, as the dispense behaviours read it (as BlockSourceUtil does).
    public static World getWorld(Positioned3D source) {
        return source.getWorld();
    }

    public static BlockPos getPos(Positioned3D source) {
        return source.getPos();
    }

    public static int getFacing(Positioned3D source) {
        return source.getMetadata();
    }

    /** The dispensing block's own block entity. */
    public static BlockEntity getInventory(Positioned3D source) {
        return source.getWorld().getTileEntity(source.getPos());
    }

    public static AbstractPacketHandler getSource(Tracker tracker) {
        return tracker.currentSource();
    }
}
