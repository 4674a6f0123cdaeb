/*
 * Declares grid access with no behaviour of its own: load checks and lookups by x,y or
 * GridPosition, placement and copying between accessors, spawn lists per creature type, naming,
 * size and an update hook.
 */
package net;

import java.util.List;

public interface TileAccessor
{
    boolean isLoaded(int x, int y);
    Chunk2 getBlock(int x, int y);
    Chunk2 getTileEntity(GridPosition pos);
    void copyTile(TileAccessor accessor, int x, int y);
    boolean canPlace(TileAccessor accessor, Chunk2 block, int value, int other);
    boolean interact(boolean flag, MessageSink target);
    boolean isEmpty();
    boolean isRemote();
    String getName();
    List<SpawnEntry> getEntitiesIn(CreatureType creatureType, GridPosition pos);
    GridPosition getTileNamed(World world, String name, GridPosition pos);
    int size();
    void setBlock(Chunk2 block, int x, int y);
    void update();
}
