package net;

/**
 * Clientbound packet types of one version, in id order.
 */
public enum ClientboundPacketEnum implements ConfigNode, Key2 {
    BOSSBAR, CHAT_MESSAGE, COMBAT_EVENT, DISCONNECT, ENTITY_SOUND, NAMED_SOUND, OPEN_WINDOW, SOUND, STATISTICS, STOP_SOUND, TAB_LIST, TAGS, TITLE;

    public int getId() {
        return this.ordinal();
    }

    public String getName() {
        return this.name();
    }
}
