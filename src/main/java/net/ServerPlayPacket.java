package net;

/**
 * Clientbound packet types of one version, in id order.
 */
public enum ServerPlayPacket implements ConfigNode, Key2 {
    ADVANCEMENTS, BLOCK_ACTION, BLOCK_CHANGE, CHUNK_DATA, COOLDOWN, DECLARE_RECIPES, EFFECT, ENTITY_EQUIPMENT, MULTI_BLOCK_CHANGE, SET_SLOT, SPAWN_PARTICLE, TRADE_LIST, WINDOW_ITEMS, ACKNOWLEDGE_PLAYER_DIGGING;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
