/*
 * Reads values from a BlockEntityDataPacket: getX returns getPosY, getZ returns getPosX, and
 * getWorld returns getData.
 */
package net;

public class ChunkPosHelper2 {
    public static int getX(BlockEntityDataPacket packet) {
        return packet.getPosY();
    }


    public static int getZ(BlockEntityDataPacket packet) {
        return packet.getPosX();
    }

    public static ItemStack getWorld(BlockEntityDataPacket packet) {
        return packet.getData();
    }
}
