package net;

/**
 * Item steps for a protocol's rewriters. The register* methods register each packet with its
 * protocol; cooldown and window items run through the rewriter the item callbacks keep for them.
 * The others pass unchanged under the id they are mapped to: set slot, click window and creative
 * action have no rewriter in the repository, and the walks of trade list, equipment and
 * advancements (MapClearTask, RegisterMapByteHandler, MapSlotReadTask) read their fields without
 * writing them back, so they would empty the packet.
 */
public class PacketBinder {
    public static void registerCooldown(ItemCallbacks callbacks, Object packetType) {
        ItemCallbacks.getChannel(callbacks).registerHandler(packetType, new RegisterMapIntHandler(callbacks));
    }

    public static void registerWindowItems(ItemCallbacks callbacks, Object packetType, DataKey<Slot3[]> items) {
        ItemCallbacks.getChannel(callbacks).registerHandler(packetType, new MapLoadTask(callbacks, (PacketField) items));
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
     * The bind* steps of a protocol's inventory packets: the item array of window items runs
     * through its rewriter as in registerWindowItems; the others are registered with their
     * protocol and pass unchanged, since the fields before the item are not given.
     */
    public static void bindSlot(ItemCallbacks callbacks, Object packetType, DataKey<Slot3> item) {
        ItemCallbacks.getChannel(callbacks).registerPacket(packetType);
    }

    public static void bindArray(ItemCallbacks callbacks, Object packetType, DataKey<Slot3[]> items) {
        registerWindowItems(callbacks, packetType, items);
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
