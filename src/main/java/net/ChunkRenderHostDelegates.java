package net;

import java.util.Collection;

public class ChunkRenderHostDelegates {
    public static void applyCollections(ChunkRenderHost host, Collection removed, Collection added) { host.updateTileEntities(removed, added); }
}
