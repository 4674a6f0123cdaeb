package net;

import java.util.List;

/**
 * The service ChunkTracker asks for the objects of a player (ChunkTracker.queryObjects). None is
 * registered in this repository, so the registry answers null.
 */
public interface PacketSplitter extends Service {
    List<Object> split(Object player, ChunkTracker tracker) throws Exception;
}
