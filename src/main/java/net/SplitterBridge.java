/*
 * Forwards one call to the splitter and returns the list it builds for that player and chunk
 * tracker.
 */
package net;

import java.util.List;

public class SplitterBridge {
    public static List<Object> apply(PacketSplitter splitter, Object player, ChunkTracker tracker) throws Exception { return splitter.split(player, tracker); }
}
