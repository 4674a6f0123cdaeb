package net;

/**
 * Serverbound packet types of one version, in id order.
 */
public enum WindowAction implements ConfigNode, EnumLike {
    CHAT_MESSAGE, CLICK_WINDOW, CREATIVE_INVENTORY_ACTION, PLAYER_BLOCK_PLACEMENT;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
