package net;

/**
 * Serverbound packet types of one version, in id order.
 */
public enum WindowPackets implements ConfigNode, EnumLike {
    SET_DIFFICULTY, LOCK_DIFFICULTY, EDIT_BOOK, ENTITY_ACTION, INTERACT_ENTITY, PLAYER_ABILITIES, CLICK_WINDOW, CREATIVE_INVENTORY_ACTION, UPDATE_JIGSAW_BLOCK;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
