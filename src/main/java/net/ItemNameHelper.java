package net;

public class ItemNameHelper {
    /** The prompt of the menu category. */
    public static ChatComponent getName(ChunkSource3 category) { return category.getParent(); }
}
