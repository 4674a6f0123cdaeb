/*
 * Each constant's id comes from its place in the declaration and its name from the constant
 * itself, both through the enum's own methods.
 */
package net;

/**
 * Clientbound packet types of one version, in id order.
 */
public enum ClientPlayPacket implements ConfigNode, Key2 {
    /**
     * The order sets the ids: JOIN_GAME is 9, and adding a constant earlier shifts every later id.
     */
    SPAWN_ENTITY, SPAWN_EXPERIENCE_ORB, SPAWN_GLOBAL_ENTITY, SPAWN_MOB, SPAWN_PAINTING, SPAWN_PLAYER, STATISTICS, TAB_COMPLETE, PLUGIN_MESSAGE, JOIN_GAME, PLAYER_INFO, RESPAWN, DESTROY_ENTITIES, ENTITY_METADATA, SCOREBOARD_OBJECTIVE, TEAMS, SPAWN_PARTICLE;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
