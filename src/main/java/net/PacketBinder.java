package net;

/**
 * Item steps for a protocol's rewriters. The register* methods (set slot, window items, trade
 * list, equipment, advancements, cooldown, click window, creative action) would rewrite the items
 * of each packet, but the repository does not give the field layout of any of them: the packet is
 * registered with its protocol and passes unchanged under the id it is mapped to.
 */
public class PacketBinder {
    public static void registerCooldown(ItemCallbacks callbacks, Object packetType) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerWindowItems(ItemCallbacks callbacks, Object packetType, DataKey<Slot3[]> items) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerTradeList(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerSetSlot(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerEntityEquipment(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerAdvancements(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerClickWindow(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerCreativeInventoryAction(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void registerSetCooldown(ItemCallbacks callbacks, Object packetType) {
        registerCooldown(callbacks, packetType);
    }

    public static void registerCreativeInvAction(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        registerCreativeInventoryAction(callbacks, packetType, item);
    }

    /**
     * The bind* steps of a protocol's inventory packets: like the register* ones, the packet is
     * registered with its protocol and passes unchanged, since the fields before the item are not
     * given.
     */
    public static void bindSlot(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void bindArray(ItemCallbacks callbacks, Object packetType, DataKey<Slot3[]> items) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void bindSingle(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void bindAction(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    /**
     * A handler that rewrites the first item of that type for the client.
     */
    public static ExceptionLoggingCallback itemHandler(ItemCallbacks callbacks, DataKey<Slot3> type) {
        return packet -> {
            Slot3 item = packet.get(type, 0);
            if (item != null) {
                ItemCallbacks.getClientHandler(callbacks).accept(item);
            }
        };
    }
}
