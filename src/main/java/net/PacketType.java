/*
 * Each constant's id is its ordinal, so adding, removing or reordering a constant shifts the id of
 * every constant after it.
 */
package net;

/**
 * Clientbound packet types of one version, in id order.
 */
public enum PacketType implements ConfigNode, Key2 {
    SPAWN_ENTITY, SPAWN_MOB, SPAWN_PLAYER, ADVANCEMENTS, BLOCK_ENTITY_DATA, BLOCK_ACTION, BLOCK_CHANGE, CHAT_MESSAGE,
    MULTI_BLOCK_CHANGE, DECLARE_RECIPES, WINDOW_ITEMS, SET_SLOT, COOLDOWN, PLUGIN_MESSAGE, SOUND, EFFECT, CHUNK_DATA,
    SPAWN_PARTICLE, JOIN_GAME, TRADE_LIST, ACKNOWLEDGE_PLAYER_DIGGING, COLLECT_ITEM, DESTROY_ENTITIES, RESPAWN,
    ENTITY_METADATA, ENTITY_EQUIPMENT, TITLE, ENTITY_TELEPORT;

    /**
     * For example, SPAWN_ENTITY is 0, SPAWN_MOB is 1 and ENTITY_TELEPORT is 27.
     */
    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
