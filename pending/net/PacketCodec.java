/*
 * Decodes and encodes a chunk column packet between a ByteBuf and a ChunkColumn3. decode reads
 * coordinates, a ground-up flag, a 16-bit section mask, one section per set mask bit and 256 biome
 * bytes when ground-up. encode writes the same header, then a length, the section bytes and the
 * biomes. How both directions run depends on the integers from RuntimeFlags.getMode and
 * RuntimeFlags.getState.
 */
package net;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.BitSet;

public class PacketCodec extends AbstractCodec<ChunkColumn3, ModeComponent> {
    private static final String NAME;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int key = index % 7 != 0 ? (index % 7 != 1 ? (index % 7 != 2 ? (index % 7 != 3 ? (index % 7 != 4 ? (index % 7 != 5 ? 41 : 30) : 32) : 29) : 34) : 113) : 111;
            chars[index] = (char) (chars[index] ^ (61 ^ key));
            ++index;
        } while (index < chars.length);
        NAME = new String(chars).intern();
    }

    public PacketCodec(ModeComponent modeComponent) {
        super(modeComponent, NAME, ChunkColumn3.class);
    }

    @Override
    public ChunkColumn3 decode(ByteBuf buffer, ModeComponent modeComponent) throws Exception {
        int mode = RuntimeFlags.getMode();
        // Depth is applied only when the channel's connection state has a Dimension2 component;
        // with a nonzero mode the registry must also report active.
        boolean applyDepth = ConnectionStates.hasComponent(ChannelAccess.getConnectionState(NetworkManagerAccess.getChannel(CTDelegate.getNetworkManager(modeComponent))), Dimension2.class);
        if (mode != 0 && applyDepth) {
            applyDepth = AccessorHelper.isActive(ServiceRegistry.getRegistryB());
        }
        int depth = AccessorHelper.getDepth(ServiceRegistry.getRegistryB());
        int chunkX = ByteBufHelper.readInt(buffer);
        int chunkZ = ByteBufHelper.readInt(buffer);
        int groundUp = ByteBufHelper.readBoolean(buffer) ? 1 : 0;
        int sectionMask = FieldCodec.read(PacketField.DATA_TYPE, buffer);
        // This field is read only to move past it; its value is not used.
        FieldCodec.read(PacketField.DATA_TYPE, buffer);
        BitSet bitSet = new BitSet(16);
        ChunkSection2[] sections = new ChunkSection2[16];
        int index = 0;
        int start;
        // With a nonzero mode, each set bit of sectionMask is copied into bitSet; once all 16 bits
        // are scanned, start is 0, so every index is then checked. For example, mask 0b101 marks
        // sections 0 and 2.
        while (true) {
            if (index < 16) {
                start = sectionMask & 1 << index;
                if (mode == 0) break;
                if (start != 0) {
                    BitSetUtils.setBit(bitSet, index);
                }
                ++index;
                if (mode != 0) continue;
                KeyBindingHelper.setLogger("");
            }
            start = 0;
            break;
        }
        for (int sectionIndex = start; sectionIndex < 16; ++sectionIndex) {
            // in mode 0 the bit set itself reaches the cast below, which fails
            Object entry = bitSet;
            if (mode != 0) {
                if (!BitSetUtils.getBit(bitSet, sectionIndex)) continue;
                entry = ListKey.CODEC.read(buffer);
            }
            ChunkSection2 section = (ChunkSection2) entry;
            sections[sectionIndex] = section;
            // Each decoded section is handed the same buffer, and for NORMAL section types the
            // rest of it as well, before depth is applied.
            BufferAccess.writeBuf(section, buffer);
            if (CTDelegate.getSectionType(modeComponent) == SectionType.NORMAL) {
                BufferAccess.writeRemaining(section, buffer);
            }
            if (applyDepth) {
                BufferAccess.writeIntPairAlt(section, 36, depth);
            }
        }
        int[] biomes = groundUp != 0 ? new int[256] : null;
        if (groundUp != 0) {
            // Biome bytes are masked with 0xFF so that each value lands in 0 to 255, not -128 to
            // 127.
            for (int biomeIndex = 0; biomeIndex < 256; ++biomeIndex) {
                biomes[biomeIndex] = ByteBufHelper.readByte(buffer) & 0xFF;
            }
        }
        // The packet carries no block entities, so the column gets an empty list.
        return new ChunkColumn2(chunkX, chunkZ, groundUp != 0, false, sectionMask, sections, biomes, new ArrayList());
    }

    @Override
    public void encode(ByteBuf byteBuf, ModeComponent modeComponent, ChunkColumn3 chunkColumn3) throws Exception {
        ByteBufHelper.writeInt(byteBuf, ArrayUtil.getChunkX(chunkColumn3));
        int state = RuntimeFlags.getState();
        ByteBufHelper.writeInt(byteBuf, ArrayUtil.getChunkZ(chunkColumn3));
        ByteBufHelper.writeBoolean(byteBuf, ArrayUtil.isGroundUp(chunkColumn3));
        FieldCodec.write(PacketField.DATA_TYPE, byteBuf, ArrayUtil.getSectionMask(chunkColumn3));
        // Section bytes are first written to a scratch buffer from the same allocator, because
        // their total length must be written before them.
        ByteBuf sectionBuffer = ByteBufFactory.newBuffer(ByteBufHelper.alloc(byteBuf));
        try {
            int index = 0;
            while (true) {
                if (index < 16) {
                    ChunkSection2 section = ArrayUtil.getSections(chunkColumn3)[index];
                    if (state != 0) break;
                    if (section != null) {
                        ListKey.CODEC.write(sectionBuffer, section);
                        BufferAccess.readBuf(section, sectionBuffer);
                        if (BufferAccess.isReady(section)) {
                            BufferAccess.writeBufTail(section, sectionBuffer);
                        }
                    }
                    ++index;
                    continue;
                }
                // The reader index is reset to 0 so that readableBytes counts everything written
                // and writeBuffer copies it from the start.
                ByteBufHelper.setReaderIndex(sectionBuffer, 0);
                break;
            }
            int readable = ByteBufHelper.readableBytes(sectionBuffer);
            int biomeBytes = ArrayUtil.hasBiomes(chunkColumn3) ? 1 : 0;
            // With state 0 and biomes present, the length also covers the 256 biome bytes written
            // after the sections: 6000 section bytes give a length of 6256.
            if (state == 0) {
                biomeBytes = biomeBytes != 0 ? 256 : 0;
            }
            FieldCodec.write(PacketField.DATA_TYPE, byteBuf, readable + biomeBytes);
            ByteBufHelper.writeBuffer(byteBuf, sectionBuffer);
        }
        finally {
            // The scratch buffer is released in finally, so it is freed even when writing a
            // section throws.
            ByteBufHelper.release(sectionBuffer);
        }
        if (state != 0 || ArrayUtil.hasBiomes(chunkColumn3)) {
            for (int biome : ArrayUtil.getBiomes(chunkColumn3)) {
                // Each biome int is cast to a byte, which keeps only its low eight bits.
                ByteBufHelper.writeByte(byteBuf, (byte) biome);
                if (state != 0) break;
            }
        }
        if (KeyBindingHelper.getLogger() == null) {
            ++state;
            RuntimeFlags.setSharedFlag(state);
        }
    }

    @Override
    public Class<? extends PacketField> getHandlerClass() {
        return PacketHandler6.class;
    }
}
