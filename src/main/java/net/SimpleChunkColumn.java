package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;

import java.util.ArrayList;
import java.util.List;

public class SimpleChunkColumn extends ChunkColumn2 {
    private boolean createdEmpty;

    /**
     * Constructs a chunk column.
     *
     * @param x           The chunk x coordinate
     * @param z           The chunk z coordinate
     * @param groundUp    If the chunk data is continuous
     * @param sectionMask The chunk section bitmask
     * @param sections    The chunk sections data
     */
    public SimpleChunkColumn(final int x, final int z, final boolean groundUp, final int sectionMask,
            final ChunkSection2[] sections, final int[] heightMap, final List<CompoundTag> blockEntities) {
        super(x, z, groundUp, false, sectionMask, sections, heightMap, blockEntities);
    }

    /**
     * Constructs an empty chunk column.
     *
     * @param x The chunk x coordinate
     * @param z The chunk z coordinate
     */
    public SimpleChunkColumn(final int x, final int z) {
        this(x, z, true, 0, new ChunkSection2[16], null, new ArrayList<CompoundTag>());
        this.createdEmpty = true;
    }

    public boolean isGroundUpEmpty() {
        final Logger2[] loggers = ChunkSection2.loggers();
        SimpleChunkColumn column = this;
        if (loggers != null) {
            if (column.heightMap == null) {
                final boolean result = false;
                return result;
            }
            column = this;
        }
        final boolean groundUp2 = column.groundUp;
        if (loggers == null) {
            return groundUp2;
        }
        if (groundUp2) {
            return true;
        }
        final boolean result = false;
        return result;
    }

    public boolean isEmpty() {
        return this.createdEmpty;
    }
}
