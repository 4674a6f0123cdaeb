package net;

import java.util.List;

/**
 * A relative entity move: the entity id and five bytes (the move along x, y and z in 1/32 units,
 * then yaw and pitch). MoveHandler applies it to an entity the connection tracks and keeps it from
 * the client; NoOpHandler then drops the field that follows.
 * <p>
 * The static methods register an entity rewriting's packets with its protocol.
 */
class HandlerRegistrar extends Logger2 {
    HandlerRegistrar() {
    }

    @Override
    public void register() {
        this.map(PacketField.ENTITY_ID);
        this.map(PacketField.BYTE_VALUES);
        this.map(PacketField.BYTE_VALUES);
        this.map(PacketField.BYTE_VALUES);
        this.map(PacketField.BYTE_VALUES);
        this.map(PacketField.BYTE_VALUES);
        this.handler(new MoveHandler(this));
        this.handler(new NoOpHandler(this));
    }

    /**
     * A packet that removes the entities it lists.
     */
    public static void register(AbstractDataFixer context, Object packetType) {
        context.removeListener(packetType);
    }

    /**
     * A packet carrying an entity id and its data list of that type.
     */
    public static void registerWithKey(AbstractDataFixer context, Object packetType, PacketField<List<ListEntry2>> listType) {
        context.addListener(packetType, listType);
    }
}
