package net;

/**
 * Serverbound packet types of one version that the item rewriters register.
 */
public enum ServerPlayAction implements ConfigNode, Key2 {
    CLICK_WINDOW, CREATIVE_INVENTORY_ACTION, EDIT_BOOK;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
