package net;

import io.netty.buffer.ByteBuf;

import java.util.zip.Deflater;

public class ChunkCompressor {
    private static int[] cachedTable;

    public static void setCachedTable(int[] c) {
        cachedTable = c;
    }

    public static int[] getCachedTable() {
        return cachedTable;
    }

    static {
        if (ChunkCompressor.getCachedTable() != null) {
            ChunkCompressor.setCachedTable(new int[1]);
        }
    }

    private static byte[] decodeBlock(byte[] data, int bitmask, boolean isEvenFlag, boolean isBiomeArrayPresentFlag) {
        final int[] cachedTable = ChunkCompressor.getCachedTable();
        int a = 0;

        final ByteBuf buf = BufferFactory.create();
        final ByteBuf nibbles = BufferFactory.create();
        if (cachedTable != null) {
            return data;
        }
        final int chunkSideLength = 16;
        final int cubedChunkLen = 16 * 16 * 16;
        for (int s = 0; s < chunkSideLength; s++) {
            if ((bitmask & 1 << s) != 0) {
                int nibble = 0;
                for (int i = 0; i < cubedChunkLen; ++i) {
                    final short shortType = (short) ((data[a + 1] & 0xFF) << 8 | data[a] & 0xFF);
                    a += 2;

                    final BlockStateRef iBlockState = BlockStateMapper.convert(BlockStateIds.fromId(shortType));
                    final int typeId = BlockStateIds.getTypeId(iBlockState);
                    ByteBufHelper.writeByte(buf, typeId);

                    if (i % 2 == 0) {
                        nibble = (byte) (BlockStateIds.getMetadata(iBlockState) & 0xF);
                    } else {
                        // pack two nibbles into one byte
                        ByteBufHelper.writeByte(nibbles, nibble | (BlockStateIds.getMetadata(iBlockState) & 0xF) << 4);
                    }
                }
            }
        }

        ByteBufHelper.writeBuffer(buf, nibbles);
        ByteBufHelper.release(nibbles);

        final int j = IntegerUtils.bitCount(bitmask) * 2048;
        ByteBufHelper.writeBytes(buf, data, a, j);
        a += j;

        if (isEvenFlag) {
            ByteBufHelper.writeBytes(buf, data, a, j);
            a += j;
        }

        if (isBiomeArrayPresentFlag && a + 256 <= data.length) {
            ByteBufHelper.writeBytes(buf, data, a, 256);
            a += 256;
        }

        data = new byte[ByteBufHelper.readableBytes(buf)];
        ByteBufHelper.readBytes(buf, data);
        ByteBufHelper.release(buf);
        return data;
    }


    private static int computeOffset(int chunkDataSectionsCount, boolean isLightingDataPresent, boolean isAddArrayPresent) { // 2^12 = 4096
        final int[] cachedTable = ChunkCompressor.getCachedTable();
        final int sectionMetaLen = 2 * 16 * 16 * 16 * chunkDataSectionsCount;
        final int sectionSkyLightLen = 16 * 16 * 16 * chunkDataSectionsCount / 2;
        int sectionTorchLightLen = isLightingDataPresent ? 1 : 0;
        if (cachedTable == null) {
            sectionTorchLightLen = isLightingDataPresent ? 16 * 16 * 16 * chunkDataSectionsCount / 2 : 0;
        }
        int sectionTypeAdditionalLen = isAddArrayPresent ? 1 : 0;
        if (cachedTable == null) {
            sectionTypeAdditionalLen = isAddArrayPresent ? 16 * 16 : 0;
        }

        return sectionMetaLen + sectionSkyLightLen + sectionTorchLightLen + sectionTypeAdditionalLen;
    }

    public static void writeChunk(Packet3 packetChunkData) throws Exception {
        final boolean continuous = BooleanConverter.unbox((Boolean) ConnectionHelper2.read(packetChunkData, PacketField.BOOLEAN));
        final int chunkCount = IntegerUtils.unbox((Integer) ConnectionHelper2.read(packetChunkData, PacketField.VAR_INT));
        // the count is written back as a short, so it has to fit into one
        if (chunkCount < 0 || chunkCount > Short.MAX_VALUE) {
            throw new IllegalArgumentException("Invalid chunk count: " + chunkCount);
        }

        final int[] cachedTable = ChunkCompressor.getCachedTable();
        final int[] chunkX = new int[chunkCount], chunkZ = new int[chunkCount], preservedPrimaryBitMask = new int[chunkCount];

        final byte[][] dataChunks = new byte[chunkCount][];

        int size = 0;
        try {
            for (int i = 0; i < chunkCount; i++) {
                chunkX[i] = IntegerUtils.unbox((Integer) ConnectionHelper2.read(packetChunkData, PacketField.INT));
                chunkZ[i] = IntegerUtils.unbox((Integer) ConnectionHelper2.read(packetChunkData, PacketField.INT));
                preservedPrimaryBitMask[i] = IntegerUtils.unbox((Integer) ConnectionHelper2.read(packetChunkData, PacketField.UNSIGNED_SHORT));
                if (cachedTable != null) {
                    // on this path the loop index carries over as the starting size
                    size = i + 1;
                    break;
                }
            }
        } catch (Exception e) {
            throw unwrap(e);
        }
        boolean allRead = true;
        try {
            for (int i = 0; i < chunkCount; i++) {
                final int j = computeOffset(IntegerUtils.bitCount(preservedPrimaryBitMask[i]), continuous, true);
                final byte[] data = (byte[]) ConnectionHelper2.read(packetChunkData, new ArrayDataType(IntegerUtils.boxInt(j)));

                dataChunks[i] = decodeBlock(data, preservedPrimaryBitMask[i], continuous, true);
                size += dataChunks[i].length;
                if (cachedTable != null) {
                    allRead = false;
                    break;
                }
            }
        } catch (Exception e) {
            throw unwrap(e);
        }

        if (allRead) {
            ConnectionHelper2.write(packetChunkData, PacketField.SHORT, ShortUtil.boxShort((short) chunkCount));
        }

        final byte[] merged = new byte[size];
        int a = 0;
        for (int i = 0; i < chunkCount; i++) {
            SystemHelper.arraycopy(dataChunks[i], 0, merged, a, dataChunks[i].length);
            a += dataChunks[i].length;
            if (cachedTable != null) {
                break;
            }
        }

        // compress
        final Deflater deflater = new Deflater(4);
        DeflaterHelper.reset(deflater);
        DeflaterHelper.setInput(deflater, merged);
        DeflaterHelper.finish(deflater);
        final byte[] temp =  new byte[merged.length + 100];
        int realLen = DeflaterHelper.deflate(deflater, temp);
        byte[] deflated = new byte[realLen];
        SystemHelper.arraycopy(temp, 0, deflated, 0, realLen);

        ConnectionHelper2.write(packetChunkData, PacketField.INT, IntegerUtils.boxInt(realLen));

        ConnectionHelper2.write(packetChunkData, PacketField.BOOLEAN, BooleanConverter.box(continuous));
        ConnectionHelper2.write(packetChunkData, new ArrayDataType(IntegerUtils.boxInt(realLen)), deflated);


        for (int i = 0; i < chunkCount; i++) {
            ConnectionHelper2.write(packetChunkData, PacketField.INT, IntegerUtils.boxInt(chunkX[i]));
            ConnectionHelper2.write(packetChunkData, PacketField.INT, IntegerUtils.boxInt(chunkZ[i]));
            ConnectionHelper2.write(packetChunkData, PacketField.SHORT, ShortUtil.boxShort((short) preservedPrimaryBitMask[i]));
            ConnectionHelper2.write(packetChunkData, PacketField.SHORT, ShortUtil.boxShort((short) 0));
            if (cachedTable != null) {
                break;
            }
        }
    }

    private static Exception unwrap(Exception e) {
        return e;
    }
}
