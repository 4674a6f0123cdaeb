package net;

/** Forwarders to StateSyncMessage: what the player does and its number. */
public class PairAccessors {
    public static EntityActionKind getFirst(StateSyncMessage message) { return message.getAction(); }
    public static int getIndex(StateSyncMessage message) { return message.getIndex(); }
}
