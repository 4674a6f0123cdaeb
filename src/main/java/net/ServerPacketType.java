package net;

/**
 * Serverbound packet types of one version, in id order.
 */
public enum ServerPacketType implements ConfigNode, Key2 {
    KEEP_ALIVE, CHUNK_DATA, MAP_BULK_CHUNK, BLOCK_CHANGE, BLOCK_ENTITY_DATA, EFFECT, NAMED_SOUND, UPDATE_SIGN, PLUGIN_MESSAGE, TAB_COMPLETE, CRAFT_RECIPE_REQUEST;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
