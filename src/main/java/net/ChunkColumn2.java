/*
 * Holds one decoded chunk column and exposes it through the ChunkData interface: its chunk
 * coordinates, section bitmask and section array, an int height map, an NBT heightMaps compound,
 * and the block-entity tags. Coordinates, the ground-up flag, the mask, the sections and the
 * block-entity list are fixed after construction. The light flag and both height-map forms can be
 * replaced later through setters.
 */
package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import java.util.List;

public class ChunkColumn2 implements ChunkData {
    protected final int chunkX;
    protected final int chunkZ;
    protected final boolean groundUp;
    protected boolean lightPopulated;
    protected final int sectionMask;
    protected final ChunkSection2[] sections;
    protected int[] heightMap;
    protected CompoundTag heightMaps;
    protected final List<CompoundTag> blockEntities;

    public ChunkColumn2(final int x, final int z, final boolean groundUp, final boolean lightPopulated, final int sectionMask,
            final ChunkSection2[] sections, final int[] heightMap, final CompoundTag heightMaps, final List<CompoundTag> blockEntities) {
        // ChunkSection2.loggers() is read first; its only use is the null check that decides
        // whether Logger2.log is called at the end.
        final Logger2[] loggers = ChunkSection2.loggers();
        this.chunkX = x;
        this.chunkZ = z;
        this.groundUp = groundUp;
        this.lightPopulated = lightPopulated;
        this.sectionMask = sectionMask;
        // The array and the list are kept by reference, so the getters hand out the same objects
        // and changes made through them show in this column.
        this.sections = sections;
        this.heightMap = heightMap;
        this.heightMaps = heightMaps;
        this.blockEntities = blockEntities;
        if (loggers == null) {
            Logger2.log("");
        }
    }

    public ChunkColumn2(final int x, final int z, final boolean groundUp, final boolean lightPopulated, final int sectionMask,
            final ChunkSection2[] sections, final int[] heightMap, final List<CompoundTag> blockEntities) {
        // Passes null for heightMaps, so getHeightMaps returns null until setHeightMaps is called.
        this(x, z, groundUp, lightPopulated, sectionMask, sections, heightMap, null, blockEntities);
    }

    @Override
    public boolean hasHeightMap() {
        // Checks only the int[] form, so a column that has only a heightMaps compound still
        // reports false.
        return this.heightMap != null;
    }

    @Override
    public int getChunkX() {
        return this.chunkX;
    }

    @Override
    public int getChunkZ() {
        return this.chunkZ;
    }

    @Override
    public boolean isGroundUp() {
        return this.groundUp;
    }

    @Override
    public boolean isLightPopulated() {
        return this.lightPopulated;
    }

    @Override
    public void setLightPopulated(final boolean lightPopulated) {
        this.lightPopulated = lightPopulated;
    }

    @Override
    public int getSectionMask() {
        return this.sectionMask;
    }

    @Override
    public ChunkSection2[] getSections() {
        return this.sections;
    }

    @Override
    public int[] getHeightMap() {
        return this.heightMap;
    }

    @Override
    public void setHeightMap(final int[] heightMap) {
        this.heightMap = heightMap;
    }

    @Override
    public CompoundTag getHeightMaps() {
        return this.heightMaps;
    }

    @Override
    public void setHeightMaps(final CompoundTag heightMaps) {
        this.heightMaps = heightMaps;
    }

    @Override
    public List<CompoundTag> getBlockEntities() {
        return this.blockEntities;
    }
}
