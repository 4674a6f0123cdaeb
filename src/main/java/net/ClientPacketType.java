package net;

/**
 * Clientbound packet types of one version, in id order.
 */
public enum ClientPacketType implements ConfigNode, EnumLike {
    KEEP_ALIVE, SPAWN_ENTITY, SPAWN_MOB, SPAWN_PLAYER, DESTROY_ENTITIES, ENTITY_METADATA, PLAYER_DIGGING, PLAYER_BLOCK_PLACEMENT, USE_ITEM, UPDATE_SIGN;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
