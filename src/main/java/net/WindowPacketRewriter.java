/*
 * Rewrites item, recipe, book, block, chunk, effect and particle packets for a ConnectionRef using
 * a Config. A PacketRegistry with both item callbacks handles the flat item packets in both
 * directions. A ListenerRegistry keyed on PacketField.POSITION handles the block-level packets.
 * Recipes, book edits, chunks and particles each get their own handler. A log entry is recorded at
 * the end when a channel prefix exists.
 */
package net;

public class WindowPacketRewriter extends ConfiguredPacketRewriter<ConnectionRef> {

    public WindowPacketRewriter(ConnectionRef connection, Config config) {
        super(connection, config);
    }

    @Override
    protected void registerPackets() {
        PacketRegistry registry = new PacketRegistry(this.context, this::handleItemToClient, this::handleItemToServer);
        // Shared by the digging acknowledgement, block action, block change, multi block change
        // and effect registrations below.
        ListenerRegistry listeners = new ListenerRegistry(this.context, PacketField.POSITION);
        // Recipe items are rewritten only with handleItemToClient.
        RecipeLoader.register(new RecipeRewriter(this.context, this::handleItemToClient), ServerPlayPacket.DECLARE_RECIPES);
        ContextHelper2.register(this.context, ServerPlayAction.EDIT_BOOK, new EditBookHandler(this));
        PacketBinder.registerSetCooldown(registry, ServerPlayPacket.COOLDOWN);

        // Every item packet here uses the FLAT_ITEM or FLAT_ITEM_ARRAY field. Click-window and
        // creative actions, which are ServerPlayAction, go through handleItemToServer.
        PacketBinder.registerWindowItems(registry, ServerPlayPacket.WINDOW_ITEMS, PacketField.FLAT_ITEM_ARRAY);
        PacketBinder.registerSetSlot(registry, ServerPlayPacket.SET_SLOT, PacketField.FLAT_ITEM);
        PacketBinder.registerTradeList(registry, ServerPlayPacket.TRADE_LIST, PacketField.FLAT_ITEM);
        PacketBinder.registerEntityEquipment(registry, ServerPlayPacket.ENTITY_EQUIPMENT, PacketField.FLAT_ITEM);
        PacketBinder.registerAdvancements(registry, ServerPlayPacket.ADVANCEMENTS, PacketField.FLAT_ITEM);
        PacketBinder.registerClickWindow(registry, ServerPlayAction.CLICK_WINDOW, PacketField.FLAT_ITEM);
        PacketBinder.registerCreativeInvAction(registry, ServerPlayAction.CREATIVE_INVENTORY_ACTION, PacketField.FLAT_ITEM);

        ItemAccess.takeItem(listeners, ServerPlayPacket.ACKNOWLEDGE_PLAYER_DIGGING);

        // Read before the block registrations but used only for the check at the end.
        String prefix = ChannelHelper.getPrefix();
        ItemAccess.removeItem(listeners, ServerPlayPacket.BLOCK_ACTION);
        ItemAccess.addItem(listeners, ServerPlayPacket.BLOCK_CHANGE);
        ItemAccess.dropItem(listeners, ServerPlayPacket.MULTI_BLOCK_CHANGE);
        ContextHelper2.register(this.context, ServerPlayPacket.CHUNK_DATA, new ChunkHandler(this));
        // Passes 1010 and 2001 along with the EFFECT packet to the listener registry.
        ItemAccess.insertItem(listeners, ServerPlayPacket.EFFECT, 1010, 2001);

        ContextHelper2.register(this.context, ServerPlayPacket.SPAWN_PARTICLE, new ParticleHandler(this));
        if (prefix!=null)
            Logger3.record("");
    }

}
