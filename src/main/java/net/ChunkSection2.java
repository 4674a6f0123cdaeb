package net;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A chunk section as the protocol rewriters see it: 4096 blocks as indices into a palette of
 * block state ids, the number of blocks that are not air, and the block and sky light.
 */
public class ChunkSection2 {
    public static final int SIZE = 16 * 16 * 16;
    public static final int LIGHT_LENGTH = SIZE / 2;

    private final List<Integer> palette = new ArrayList<>();
    private final Map<Integer, Integer> inversePalette = new HashMap<>();
    private final int[] blocks = new int[SIZE];
    private LightArray blockLight;
    private LightArray skyLight;
    private int nonAirBlocksCount;

    public ChunkSection2() {
        this.addPaletteEntry(0);
    }

    /** Set from the start: ChunkColumn2's constructor writes a stray log message while it is null, and SimpleChunkColumn.isGroundUpEmpty skips its height map check. */
    private static Logger2[] loggers = new Logger2[0];

    /** The guard array the chunk columns read. */
    public static Logger2[] loggers() {
        return loggers;
    }

    private static int index(int x, int y, int z) {
        return y << 8 | z << 4 | x;
    }

    public int getFlatBlock(int x, int y, int z) {
        return this.palette.get(this.blocks[index(x, y, z)]);
    }

    public void setFlatBlock(int x, int y, int z, int id) {
        this.setFlatBlock(index(x, y, z), id);
    }

    public void setFlatBlock(int index, int id) {
        Integer paletteIndex = this.inversePalette.get(id);
        if (paletteIndex == null) {
            paletteIndex = this.addPaletteEntry(id);
        }
        this.blocks[index] = paletteIndex;
    }

    public int getPaletteSize() {
        return this.palette.size();
    }

    public int getPaletteEntry(int index) {
        return this.palette.get(index);
    }

    public void setPaletteEntry(int index, int id) {
        int old = this.palette.set(index, id);
        if (old != id) {
            this.inversePalette.remove(old);
            this.inversePalette.put(id, index);
        }
    }

    /**
     * Every block of state oldId becomes newId.
     */
    public void replacePaletteEntry(int oldId, int newId) {
        Integer index = this.inversePalette.remove(oldId);
        if (index == null) {
            return;
        }
        this.palette.set(index, newId);
        this.inversePalette.put(newId, index);
    }

    public int addPaletteEntry(int id) {
        int index = this.palette.size();
        this.palette.add(id);
        this.inversePalette.put(id, index);
        return index;
    }

    public void setNonAirBlocksCount(int count) {
        this.nonAirBlocksCount = count;
    }

    public boolean hasBlockLight() {
        return this.blockLight != null;
    }

    public boolean hasSkyLight() {
        return this.skyLight != null;
    }

    public LightArray getBlockLightArray() {
        return this.blockLight;
    }

    public LightArray getSkyLightArray() {
        return this.skyLight;
    }

    public void setBlockLight(byte[] data) {
        if (this.blockLight == null) {
            this.blockLight = new LightArray();
        }
        this.blockLight.setData(data);
    }

    public void setSkyLight(byte[] data) {
        if (this.skyLight == null) {
            this.skyLight = new LightArray();
        }
        this.skyLight.setData(data);
    }

    public byte[] getBlockLight() {
        return this.blockLight == null ? null : this.blockLight.getData();
    }

    public byte[] getSkyLight() {
        return this.skyLight == null ? null : this.skyLight.getData();
    }

    public void readBlockLight(ByteBuf input) {
        byte[] data = new byte[LIGHT_LENGTH];
        input.readBytes(data);
        this.setBlockLight(data);
    }

    public void readSkyLight(ByteBuf input) {
        byte[] data = new byte[LIGHT_LENGTH];
        input.readBytes(data);
        this.setSkyLight(data);
    }

    public void writeBlockLight(ByteBuf output) {
        output.writeBytes(this.blockLight.getData());
    }

    public void writeSkyLight(ByteBuf output) {
        output.writeBytes(this.skyLight.getData());
    }
}
