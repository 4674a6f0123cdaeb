package net;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** The world renderer's side that the chunk sections report to: the block entities drawn wherever the view is. */
public class ChunkRenderHost {
    private final Set<TileEntity> globalTileEntities = new HashSet<>();

    public void updateTileEntities(Collection<TileEntity> removed, Collection<TileEntity> added) {
        synchronized (this.globalTileEntities) {
            this.globalTileEntities.removeAll(removed);
            this.globalTileEntities.addAll(added);
        }
    }
}
