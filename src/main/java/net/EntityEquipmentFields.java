/*
 * Three getters that return a packet's entity id, slot and stack just as the packet holds them.
 */
package net;

/** Reads a EntityEquipmentPacket. */
public class EntityEquipmentFields {
    public static int getEntityId(EntityEquipmentPacket packet) {
        return packet.getEntityId();
    }

    public static int getSlot(EntityEquipmentPacket packet) {
        return packet.getSlot();
    }

    public static ItemStack getStack(EntityEquipmentPacket packet) {
        return packet.getStack();
    }
}
