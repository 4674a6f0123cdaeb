/*
 * Wires clientbound packet handlers into a protocol and keeps static state that the package
 * shares: a 2048-byte buffer and an int index table. The table holds three zeros after class load,
 * and registerHandlers may swap it for five zeros at its end. updateSections reads the table only
 * to decide whether block light gets written. It derives a block's block light and sky light from
 * its neighbour in each Direction4, crossing into the next section of the column when the
 * neighbour's y leaves 0 to 15. Two helpers pack ints into longs.
 */
package net;

public class PacketHandlers {

    public static final int DEFAULT_COUNT = 64;

    // 数据缓冲区
    private static final byte[] data = new byte[2048];

    public static int counter;
    public static int cursor;
    public static int state;

    static {
        // The table is set before any method can read it, so getIndices is non-null after class
        // load until someone passes null to setIndices.
        int[] dataPointer = new int[3];
        PacketHandlers.setIndices(dataPointer);
        // Every byte of the shared buffer starts as -1, with all bits set.
        ArrayUtils2.fillBytes(data, (byte) -1);
    }

    public static void registerHandlers(final PlayClientboundProtocol netClientHandler) {
        final ListenerRegistry pool = new ListenerRegistry(netClientHandler, null);
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.BLOCK_BREAK_ANIMATION, new BlockBreakAnimationHandler());
        int[] indices = getIndices();
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.BLOCK_ENTITY_DATA, new BlockEntityDataHandler());
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.BLOCK_ACTION, new BlockActionHandler(netClientHandler));
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.BLOCK_CHANGE, new BlockChangeHandler(netClientHandler));
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.SERVER_DIFFICULTY, new ServerDifficultyHandler());
        // MULTI_BLOCK_CHANGE goes to ItemAccess.dropItem with the listener registry built above,
        // instead of getting a handler through registerHandler.
        ItemAccess.dropItem(pool, ArrayUtil2.MULTI_BLOCK_CHANGE);
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.EXPLOSION, new ExplosionHandler());
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.CHUNK_DATA, new ChunkDataHandler(netClientHandler));
        int[] indicesCopy = indices;
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.EFFECT, new EffectHandler(netClientHandler));
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.JOIN_GAME, new JoinGameHandler(netClientHandler));
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.MAP_DATA, new MapDataHandler());
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.RESPAWN, new RespawnHandler(netClientHandler));
        StateAccessor3.registerHandler(netClientHandler, ArrayUtil2.SPAWN_POSITION, new SpawnPositionHandler());

        // Runs after every handler is registered: when Logger2 has no marker, the shared table
        // becomes five zeros.
        if (Logger2.getMarker() == null) {
            setIndices(new int[5]);
        }
    }

    private static long[] packLongs(final int[] indices) {
        // Hands BitPacker the width 9, the entry count and a lookup that reads indices[index], so
        // the lookup is only valid for indices 0 to length-1.
        return BitPacker.pack(9, indices.length, index -> indices[index]);
    }

    private static void updateSections(final ChunkColumn3 column, final ChunkSection2 section, int level, final int x, final int y, final int z) {
        int light = 0;
        int skyLight = 0;

        int[] indices = getIndices();

        // light and skyLight hold the best candidate so far, and each direction starts from this
        // section's own light arrays.
        for(Direction4 direction : Direction4.values()) {
            LightArray lightData = BufferAccess.getLight(section);
            LightArray skyLightData = BufferAccess.getSkyLight(section);
            int xs = x + Directions.getOffsetX(direction);
            int ys = y + Directions.getOffsetY(direction);
            int zs = z + Directions.getOffsetZ(direction);
            ChunkSection2 chunkSection;

            // Only the first axis with a nonzero offset is checked, in the order X, Y, Z. A
            // neighbour at x or z of 16 or -1 lies outside this column and is skipped.
            if (Directions.getOffsetX(direction) != 0) {
                if (xs == 16 || xs == -1) {
                    continue;
                }
            }
            // 垂直方向越界时改用相邻区段
            else if (Directions.getOffsetY(direction) != 0) {
                // Going up from ys 16 reads row 0 of the section one level higher, and going down
                // from -1 reads row 15 one level lower. Example: y 15 with offset +1 gives ys 16,
                // so level 4 becomes 5 and ys becomes 0.
                if (ys == 16 || ys == -1) {
                    if (ys == 16) {
                        ++level;
                        ys = 0;
                    } else {
                        --level;
                        ys = 15;
                    }

                    if (level == 16 || level == -1) {
                        continue;
                    }

                    chunkSection = ArrayUtil.getSections(column)[level];

                    // 空区域？跳过它
                    if (chunkSection == null) {
                        continue;
                    }

                    lightData = BufferAccess.getLight(chunkSection);
                    skyLightData = BufferAccess.getSkyLight(chunkSection);
                }
            }
            // Z 方向越界则跳过
            else if (Directions.getOffsetZ(direction) != 0 && (zs == 16 || zs == -1)) {
                continue;
            }

            // 计算光照最大值
            if (skyLightData != null && skyLight != 15) {
                // Sky light takes one less than the brightest neighbour, and a neighbour of 15
                // gives 14. With skyLight at 6, a neighbour of 10 gives 9, while a neighbour of 5
                // changes nothing.
                final int value = NibbleArrayHelper.getRegion(skyLightData, xs, ys, zs);
                if (value == 15) {
                    skyLight = 14;
                } else if (value > skyLight) {
                    skyLight = value - 1;
                }
            }

            if (lightData != null) {
                // Once block light reaches 15 no neighbour can raise it, so the remaining
                // directions skip the read.
                if (light == 15) {
                    continue;
                }

                final int value = NibbleArrayHelper.getRegion(lightData, xs, ys, zs);
                if (value == 15) {
                    // 来自正上方的满值光照不衰减
                    light = Directions.getOffsetY(direction) == 1 ? 15 : 14;
                    continue;
                }

                if (value > light) {
                    light = value - 1;
                }
            }
        }

        // Block light is written only while an index table is set and the result is nonzero. A
        // section with no block-light array first gets a new 2048-byte one.
        if (indices != null) {
            if (light != 0) {
                if (!BufferAccess.hasLight(section)) {
                    BufferAccess.setLight(section, new byte[2048]);
                }

                NibbleArrayHelper.setRegion(BufferAccess.getLight(section), x, y, z, light);
            }
        }

        // A zero sky light leaves the stored value as it was.
        if (skyLight == 0) {
            return;
        }

        NibbleArrayHelper.setRegion(BufferAccess.getSkyLight(section), x, y, z, skyLight);
    }

    private static long packPosition(final int x, final int y) {
        // Keeps the low 26 bits of each value (67108863 is 2^26-1) and places x in bits 38 to 63
        // and y in bits 0 to 25. Negative values keep their two's-complement low bits. Example: x
        // 1 and y 2 give 274877906946.
        return (x & 67108863L) << 38 | y & 67108863L;
    }

    public static void setIndices(int[] indices) {
        // Replaces the table for all callers; passing null turns off the block-light write in
        // updateSections.
        PacketHandlers.indexTable = indices;
    }

    public static int[] getIndices() {
        return indexTable;
    }

    static long[] toPackedLongs(final int[] values) {
        return packLongs(values);
    }

    /**
     * 更新周围的块和天空光（ETC...）
     */
    static void delegateUpdate(final ChunkColumn3 column, final ChunkSection2 section, final int level, final int x, final int y, final int z) {
        updateSections(column, section, level, x, y, z);
    }

    /**
     * Returns the shared buffer itself, so a caller's writes are seen by every other user.
     */
    static byte[] getData() {
        return data;
    }

    /**
     * 索引数组
     */
    private static int[] indexTable;

}
