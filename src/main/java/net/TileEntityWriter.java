package net;

/** Sets up a block entity the client makes or updates from the server's data. */
public class TileEntityWriter {
    public static void setWorld(TileEntity tile, World2 world) {
        tile.setWorld(world);
    }

    public static void setPos(TileEntity tile, GridPosition pos) {
        tile.setPos(pos);
    }

    public static void readNbt(TileEntity tile, NbtCompound tag) {
        tile.readFromNBT(tag);
    }
}
