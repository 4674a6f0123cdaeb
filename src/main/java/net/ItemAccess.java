package net;

/**
 * Registers a protocol's block packets with the steps of its ListenerRegistry. The block action
 * step (ItemDropTask) is the only one the repository gives; the block change, multi block
 * change, digging and effect packets are registered with the protocol and pass unchanged under
 * the id they are mapped to, as the repository gives none of their fields.
 */
public class ItemAccess {
    public static void removeItem(ListenerRegistry registry, Object packetType) {
        ListenerRegistry.getOwner(registry).registerHandler(packetType, new ItemDropTask(registry));
    }

    public static void addItem(ListenerRegistry registry, Object packetType) {
        ListenerRegistry.getOwner(registry).registerPacket(packetType);
    }

    public static void dropItem(ListenerRegistry registry, Object packetType) {
        ListenerRegistry.getOwner(registry).registerPacket(packetType);
    }

    public static void takeItem(ListenerRegistry registry, Object packetType) {
        ListenerRegistry.getOwner(registry).registerPacket(packetType);
    }

    public static void insertItem(ListenerRegistry registry, Object packetType, int firstEffect, int secondEffect) {
        ListenerRegistry.getOwner(registry).registerPacket(packetType);
    }

    /** The names ChunkPacketRegistry registers its block packets under, as ChunkPacketRegistry2 registers the same packets. */
    public static void registerBlockAction(ListenerRegistry registry, Object packetType) {
        removeItem(registry, packetType);
    }

    public static void registerBlockChange(ListenerRegistry registry, Object packetType) {
        addItem(registry, packetType);
    }

    public static void registerMultiBlockChange(ListenerRegistry registry, Object packetType) {
        dropItem(registry, packetType);
    }

    public static void registerEffect(ListenerRegistry registry, Object packetType, int firstEffect, int secondEffect) {
        insertItem(registry, packetType, firstEffect, secondEffect);
    }
}
