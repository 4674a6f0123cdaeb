package net;

/**
 * Clientbound packet types of one version, in id order, and a set of markers other classes keep
 * here.
 */
public enum PacketTypes implements ConfigNode, Key2 {
    SPAWN_ENTITY, SPAWN_EXPERIENCE_ORB, SPAWN_GLOBAL_ENTITY, SPAWN_MOB, SPAWN_PAINTING, SPAWN_PLAYER, STATISTICS, TAGS, ENTITY_SOUND, NAMED_SOUND, SOUND, STOP_SOUND, DESTROY_ENTITIES, ENTITY_METADATA, JOIN_GAME, TRADE_LIST,
    COOLDOWN, WINDOW_ITEMS, SET_SLOT, ENTITY_EQUIPMENT, ADVANCEMENTS, DECLARE_RECIPES;

    private static int[] markers;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }

    public static int[] getMarkers() {
        return markers;
    }

    public static void setMarkers(int[] value) {
        markers = value;
    }
}
