/*
 * Wires item rewriting into a protocol. registerHandlers builds one ItemCallbacks from the
 * protocol and two static forwarders, then binds it to each item-bearing packet type through
 * PacketBinder. Recipes get their own RecipeRewriter, which uses only the primary forwarder. Each
 * forwarder reads the item out of a slot, maps it through StateMapper against the ProtocolState
 * singleton, and writes it back. The forwarders and registerHandlers both read the token in
 * SpawnPacketRegistry2.
 */
package net;

public class ClientPacketHandlers {
    public static void registerHandlers(ProtocolState protocol) {
        String protocolName = SpawnPacketRegistry2.getToken();
        // The same callbacks object serves every PacketBinder registration below, so both mappings
        // apply the same way to all of these packet types.
        ItemCallbacks itemCallbacks = new ItemCallbacks(protocol, ClientPacketHandlers::forwardPrimary, ClientPacketHandlers::forwardSecondary);
        PacketBinder.registerCooldown(itemCallbacks, PacketType.COOLDOWN);
        PacketBinder.registerWindowItems(itemCallbacks, PacketType.WINDOW_ITEMS, PacketField.ITEM_ARRAY);
        PacketBinder.registerTradeList(itemCallbacks, PacketType.TRADE_LIST, PacketField.ITEM);
        PacketBinder.registerSetSlot(itemCallbacks, PacketType.SET_SLOT, PacketField.ITEM);
        PacketBinder.registerEntityEquipment(itemCallbacks, PacketType.ENTITY_EQUIPMENT, PacketField.ITEM);
        PacketBinder.registerAdvancements(itemCallbacks, PacketType.ADVANCEMENTS, PacketField.ITEM);
        RecipeLoader.register(new RecipeRewriter(protocol, ClientPacketHandlers::forwardPrimary), PacketType.DECLARE_RECIPES);
        // Click-window and creative-inventory packets are keyed by WindowPackets constants rather
        // than PacketType, but use the same callbacks.
        PacketBinder.registerClickWindow(itemCallbacks, WindowPackets.CLICK_WINDOW, PacketField.ITEM);
        PacketBinder.registerCreativeInventoryAction(itemCallbacks, WindowPackets.CREATIVE_INVENTORY_ACTION, PacketField.ITEM);
        // When Logger2 has no instance, the registry token is replaced, which changes the null
        // check the forwarders make.
        if (Logger2.getInstance() == null) {
            SpawnPacketRegistry2.setToken("");
        }
    }

    public static void forwardPrimary(Slot3 in) {
        // Returns early only when the token and the slot are both null; in every other case the
        // item is read, mapped and written back.
        if (SpawnPacketRegistry2.getToken() == null && in == null) {
            return;
        }
        ItemStackUtil.setItem(in, StateMapper.mapPrimary(ProtocolState.singleton, ItemStackUtil.getItem(in)));
    }

    /**
     * Mirrors forwardPrimary but maps through StateMapper.mapSecondary.
     */
    public static void forwardSecondary(Slot3 in) {
        if (SpawnPacketRegistry2.getToken() == null && in == null) {
            return;
        }
        ItemStackUtil.setItem(in, StateMapper.mapSecondary(ProtocolState.singleton, ItemStackUtil.getItem(in)));
    }
}
