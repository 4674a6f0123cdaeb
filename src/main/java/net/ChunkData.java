package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import java.util.List;

/**
 * A chunk column as a chunk packet carries it: its position, whether it is a whole column
 * (ground-up), the mask and the sections it holds, the per-column int array (the biomes on the
 * wire), the height maps and its block entities.
 */
public interface ChunkData {
    int getChunkX();

    int getChunkZ();

    boolean isGroundUp();

    boolean isLightPopulated();

    void setLightPopulated(boolean lightPopulated);

    int getSectionMask();

    ChunkSection2[] getSections();

    boolean hasHeightMap();

    int[] getHeightMap();

    void setHeightMap(int[] heightMap);

    CompoundTag getHeightMaps();

    void setHeightMaps(CompoundTag heightMaps);

    List<CompoundTag> getBlockEntities();
}
