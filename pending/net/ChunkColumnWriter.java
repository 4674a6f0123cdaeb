package net;

import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.LongArrayTag;

class ChunkColumnWriter
        implements PacketHandler
{
    final ChunkSource2 owner;
    private static final String[] encryptedStrings;
    private static final String[] stringCache;

    static {
        String[] decoded = new String[2];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char chunkLength = '\u000f';
        int offset = -1;

        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;

            do {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 88;
                        break;
                    case 1:
                        mask = 55;
                        break;
                    case 2:
                        mask = 115;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 49;
                        break;
                    case 5:
                        mask = 74;
                        break;
                    default:
                        mask = 32;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (46 ^ mask));
                pos++;
            } while (pos < chars.length);

            decoded[count++] = new String(chars).intern();

            if ((offset += chunkLength) >= packedLength) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }

        encryptedStrings = decoded;
        stringCache = new String[2];
    }

    ChunkColumnWriter(ChunkSource2 owner)
    {
        this.owner = owner;
    }

    /**
     * Remaps the block states of a chunk packet, rebuilds its heightmaps and
     * forwards the rewritten chunk data.
     *
     * @param packet The packet to which the handler applies.
     */
    @Override
    public void run(Packet3 packet)
            throws Exception
    {
        ModeComponent position = (ModeComponent) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getConnection(packet), ModeComponent.class);
        ChunkColumn3 chunk = (ChunkColumn3) ConnectionHelper2.readChunkColumn(packet, new ChunkHeightMap(position));
        ConnectionHelper2.attachLightData(packet, new ChunkLightData(), chunk);
        int[] filteredHeightmap = new int[256];
        int[] blockHeightmap = new int[256];
        int sectionIndex = 0;

        while (sectionIndex < 16)
        {
            ChunkSection2 section = ArrayUtil.getSections(chunk)[sectionIndex];

            if (section != null)
            {
                boolean hasBlocks = false;

                for (int i = 0; i < BufferAccess.getAvailable(section); ++i)
                {
                    int state = BufferAccess.readInt(section, i);
                    int index = CachedIdHolder.getIndex(StateAccessor3.getInventory(owner.protocol), state);

                    if (!hasBlocks && index != FacingUtil.sequence && index != FacingUtil.count && index != FacingUtil.total)
                    {
                        hasBlocks = true;
                    }

                    BufferAccess.writeIntPair(section, i, index);
                }

                if (!hasBlocks)
                {
                    BufferAccess.writeByte(section, 0);
                }
                else
                {
                    // Recount the blocks of the section and fill both heightmaps
                    int blockCount = 0;

                    for (int x = 0; x < 16; ++x)
                    {
                        for (int y = 0; y < 16; ++y)
                        {
                            for (int z = 0; z < 16; ++z)
                            {
                                int id = BufferAccess.readIntTriple(section, x, y, z);

                                if (id != FacingUtil.sequence && id != FacingUtil.count && id != FacingUtil.total)
                                {
                                    blockCount++;
                                    blockHeightmap[x + z * 16] = y + sectionIndex * 16 + 1;
                                }

                                if (IntSetHelper.setContains(CachedIdHolder.heightmapKeySetOf(StateAccessor3.getInventory(owner.protocol)), id))
                                {
                                    filteredHeightmap[x + z * 16] = y + sectionIndex * 16 + 1;
                                }

                                if (AccessorHelper.isHidden(ConfigProvider.getConfig())
                                        && IntSetHelper.setContains(CachedIdHolder.keySetOf(StateAccessor3.getInventory(owner.protocol)), id))
                                {
                                    PacketHandlers.delegateUpdate(chunk, section, sectionIndex, x, y, z);
                                }
                            }
                        }
                    }

                    BufferAccess.writeByte(section, blockCount);
                }
            }

            ++sectionIndex;
        }

        CompoundTag tag = new CompoundTag("");
        CompoundTagUtil.setTag(tag, new LongArrayTag(decryptString(-27870, 26200), PacketHandlers.toPackedLongs(filteredHeightmap)));
        CompoundTagUtil.setTag(tag, new LongArrayTag(decryptString(-27869, 27930), PacketHandlers.toPackedLongs(blockHeightmap)));
        ArrayUtil.setHeightMaps(chunk, tag);
        Packet3 copy = ConnectionHelper2.createPacket(packet, 36);
        ConnectionHelper2.writeField(copy, DataKey.intKey, IntegerUtils.boxInt(ArrayUtil.getChunkX(chunk)));
        ConnectionHelper2.writeField(copy, DataKey.intKey, IntegerUtils.boxInt(ArrayUtil.getChunkZ(chunk)));

        int newLong = ArrayUtil.hasData(chunk) ? 262143 : 0;
        int oldLong = 0;
        int sectionSlot = 0;

        // One bit per present section, shifted by one
        while (sectionSlot < ArrayUtil.getSections(chunk).length)
        {
            ChunkSection2 section = ArrayUtil.getSections(chunk)[sectionSlot];

            if (section != null)
            {
                if (!ArrayUtil.hasData(chunk) && BufferAccess.isReady(section))
                {
                    newLong |= 1 << sectionSlot + 1;
                }

                oldLong |= 1 << sectionSlot + 1;
            }

            ++sectionSlot;
        }

        ConnectionHelper2.writeField(copy, DataKey.intKey, IntegerUtils.boxInt(newLong));
        ConnectionHelper2.writeField(copy, DataKey.intKey, IntegerUtils.boxInt(oldLong));
        ConnectionHelper2.writeField(copy, DataKey.intKey, IntegerUtils.boxInt(0));
        ConnectionHelper2.writeField(copy, DataKey.intKey, IntegerUtils.boxInt(0));

        if (ArrayUtil.hasData(chunk))
        {
            ConnectionHelper2.writeField(copy, DataKey.bytesKey, PacketHandlers.getData());
        }

        ChunkSection2[] sections = ArrayUtil.getSections(chunk);

        for (ChunkSection2 section : sections)
        {
            if (section != null && BufferAccess.isReady(section))
            {
                ConnectionHelper2.writeField(copy, DataKey.bytesKey, BufferAccess.getBytesA(section));
            }
            else if (ArrayUtil.hasData(chunk))
            {
                ConnectionHelper2.writeField(copy, DataKey.bytesKey, PacketHandlers.getData());
            }
        }

        if (ArrayUtil.hasData(chunk))
        {
            ConnectionHelper2.writeField(copy, DataKey.bytesKey, PacketHandlers.getData());
        }

        sections = ArrayUtil.getSections(chunk);

        for (ChunkSection2 section : sections)
        {
            if (section != null)
            {
                ConnectionHelper2.writeField(copy, DataKey.bytesKey, BufferAccess.getBytesB(section));
            }
        }

        PlayerAttributes playerData = (PlayerAttributes) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getConnection(packet), PlayerAttributes.class);
        int x = MathHelper2.absInt(BitFlagHelper.getCount(playerData) - ArrayUtil.getChunkX(chunk));
        int y = MathHelper2.absInt(BitFlagHelper.getTotal(playerData) - ArrayUtil.getChunkZ(chunk));

        if (BitFlagHelper.isEmpty(playerData) || x >= 64 || y >= 64)
        {
            Packet3 deletePacket = ConnectionHelper2.createPacket(packet, 64);
            ConnectionHelper2.writeField(deletePacket, DataKey.intKey, IntegerUtils.boxInt(ArrayUtil.getChunkX(chunk)));
            ConnectionHelper2.writeField(deletePacket, DataKey.intKey, IntegerUtils.boxInt(ArrayUtil.getChunkZ(chunk)));
            ConnectionHelper2.sendPacket(deletePacket, PlayClientboundProtocol.class, true, true);
            BitFlagHelper.setCapacity(playerData, ArrayUtil.getChunkX(chunk));
            BitFlagHelper.setMode(playerData, ArrayUtil.getChunkZ(chunk));
        }

        ConnectionHelper2.sendPacket(copy, PlayClientboundProtocol.class, true, true);
    }

    private Byte[] boxBytes(byte[] array)
    {
        int[] indices = PacketHandlers.getIndices();
        Byte[] byteAr = new Byte[array.length];

        if (indices != null)
        {
            for (int i = 0; i < array.length; ++i)
            {
                byteAr[i] = ByteUtil.box(array[i]);
            }
        }

        return byteAr;
    }

    private static Exception unwrapException(Exception e) {
        return e;
    }

    private static String decryptString(int key, int seed) {
        int cacheryKey = key;
        cacheryKey ^= -27870;
        cacheryKey &= 65535;
        if (stringCache[cacheryKey] == null) {
            char[] chars = encryptedStrings[cacheryKey].toCharArray();
            char[] keyChars = chars;
            int cryptoCalcKey = 0;
            switch (keyChars[0] & 255) {
                case 0 : {
                    cryptoCalcKey = 66;
                    break;
                }
                case 1 : {
                    cryptoCalcKey = 230;
                    break;
                }
                case 2 : {
                    cryptoCalcKey = 145;
                    break;
                }
                case 3 : {
                    cryptoCalcKey = 93;
                    break;
                }
                case 4 : {
                    cryptoCalcKey = 204;
                    break;
                }
                case 5 : {
                    cryptoCalcKey = 235;
                    break;
                }
                case 6 : {
                    cryptoCalcKey = 181;
                    break;
                }
                case 7 : {
                    cryptoCalcKey = 118;
                    break;
                }
                case 8 : {
                    cryptoCalcKey = 194;
                    break;
                }
                case 9 : {
                    cryptoCalcKey = 72;
                    break;
                }
                case 10 : {
                    cryptoCalcKey = 77;
                    break;
                }
                case 11 : {
                    cryptoCalcKey = 34;
                    break;
                }
                case 12 : {
                    cryptoCalcKey = 44;
                    break;
                }
                case 13 : {
                    cryptoCalcKey = 155;
                    break;
                }
                case 14 : {
                    cryptoCalcKey = 105;
                    break;
                }
                case 15 : {
                    cryptoCalcKey = 243;
                    break;
                }
                case 16 : {
                    cryptoCalcKey = 33;
                    break;
                }
                case 17 : {
                    cryptoCalcKey = 162;
                    break;
                }
                case 18 : {
                    cryptoCalcKey = 98;
                    break;
                }
                case 19 : {
                    cryptoCalcKey = 123;
                    break;
                }
                case 20 : {
                    cryptoCalcKey = 120;
                    break;
                }
                case 21 : {
                    cryptoCalcKey = 13;
                    break;
                }
                case 22 : {
                    cryptoCalcKey = 176;
                    break;
                }
                case 23 : {
                    cryptoCalcKey = 47;
                    break;
                }
                case 24 : {
                    cryptoCalcKey = 221;
                    break;
                }
                case 25 : {
                    cryptoCalcKey = 102;
                    break;
                }
                case 26 : {
                    cryptoCalcKey = 78;
                    break;
                }
                case 27 : {
                    cryptoCalcKey = 163;
                    break;
                }
                case 28 : {
                    cryptoCalcKey = 130;
                    break;
                }
                case 29 : {
                    cryptoCalcKey = 42;
                    break;
                }
                case 30 : {
                    cryptoCalcKey = 137;
                    break;
                }
                case 31 : {
                    cryptoCalcKey = 50;
                    break;
                }
                case 32 : {
                    cryptoCalcKey = 157;
                    break;
                }
                case 33 : {
                    cryptoCalcKey = 174;
                    break;
                }
                case 34 : {
                    cryptoCalcKey = 170;
                    break;
                }
                case 35 : {
                    cryptoCalcKey = 65;
                    break;
                }
                case 36 : {
                    cryptoCalcKey = 196;
                    break;
                }
                case 37 : {
                    cryptoCalcKey = 222;
                    break;
                }
                case 38 : {
                    cryptoCalcKey = 175;
                    break;
                }
                case 39 : {
                    cryptoCalcKey = 109;
                    break;
                }
                case 40 : {
                    cryptoCalcKey = 63;
                    break;
                }
                case 41 : {
                    cryptoCalcKey = 246;
                    break;
                }
                case 42 : {
                    cryptoCalcKey = 67;
                    break;
                }
                case 43 : {
                    cryptoCalcKey = 205;
                    break;
                }
                case 44 : {
                    cryptoCalcKey = 160;
                    break;
                }
                case 45 : {
                    cryptoCalcKey = 56;
                    break;
                }
                case 46 : {
                    cryptoCalcKey = 140;
                    break;
                }
                case 47 : {
                    cryptoCalcKey = 38;
                    break;
                }
                case 48 : {
                    cryptoCalcKey = 199;
                    break;
                }
                case 49 : {
                    cryptoCalcKey = 61;
                    break;
                }
                case 50 : {
                    cryptoCalcKey = 17;
                    break;
                }
                case 51 : {
                    cryptoCalcKey = 70;
                    break;
                }
                case 52 : {
                    cryptoCalcKey = 186;
                    break;
                }
                case 53 : {
                    cryptoCalcKey = 220;
                    break;
                }
                case 54 : {
                    cryptoCalcKey = 217;
                    break;
                }
                case 55 : {
                    cryptoCalcKey = 203;
                    break;
                }
                case 56 : {
                    cryptoCalcKey = 1;
                    break;
                }
                case 57 : {
                    cryptoCalcKey = 253;
                    break;
                }
                case 58 : {
                    cryptoCalcKey = 129;
                    break;
                }
                case 59 : {
                    cryptoCalcKey = 180;
                    break;
                }
                case 60 : {
                    cryptoCalcKey = 158;
                    break;
                }
                case 61 : {
                    cryptoCalcKey = 191;
                    break;
                }
                case 62 : {
                    cryptoCalcKey = 219;
                    break;
                }
                case 63 : {
                    cryptoCalcKey = 245;
                    break;
                }
                case 64 : {
                    cryptoCalcKey = 193;
                    break;
                }
                case 65 : {
                    cryptoCalcKey = 104;
                    break;
                }
                case 66 : {
                    cryptoCalcKey = 113;
                    break;
                }
                case 67 : {
                    cryptoCalcKey = 110;
                    break;
                }
                case 68 : {
                    cryptoCalcKey = 169;
                    break;
                }
                case 69 : {
                    cryptoCalcKey = 240;
                    break;
                }
                case 70 : {
                    cryptoCalcKey = 215;
                    break;
                }
                case 71 : {
                    cryptoCalcKey = 226;
                    break;
                }
                case 72 : {
                    cryptoCalcKey = 101;
                    break;
                }
                case 73 : {
                    cryptoCalcKey = 208;
                    break;
                }
                case 74 : {
                    cryptoCalcKey = 58;
                    break;
                }
                case 75 : {
                    cryptoCalcKey = 19;
                    break;
                }
                case 76 : {
                    cryptoCalcKey = 91;
                    break;
                }
                case 77 : {
                    cryptoCalcKey = 48;
                    break;
                }
                case 78 : {
                    cryptoCalcKey = 0;
                    break;
                }
                case 79 : {
                    cryptoCalcKey = 55;
                    break;
                }
                case 80 : {
                    cryptoCalcKey = 30;
                    break;
                }
                case 81 : {
                    cryptoCalcKey = 128;
                    break;
                }
                case 82 : {
                    cryptoCalcKey = 37;
                    break;
                }
                case 83 : {
                    cryptoCalcKey = 36;
                    break;
                }
                case 84 : {
                    cryptoCalcKey = 249;
                    break;
                }
                case 85 : {
                    cryptoCalcKey = 207;
                    break;
                }
                case 86 : {
                    cryptoCalcKey = 161;
                    break;
                }
                case 87 : {
                    cryptoCalcKey = 224;
                    break;
                }
                case 88 : {
                    cryptoCalcKey = 114;
                    break;
                }
                case 89 : {
                    cryptoCalcKey = 214;
                    break;
                }
                case 90 : {
                    cryptoCalcKey = 57;
                    break;
                }
                case 91 : {
                    cryptoCalcKey = 64;
                    break;
                }
                case 92 : {
                    cryptoCalcKey = 39;
                    break;
                }
                case 93 : {
                    cryptoCalcKey = 251;
                    break;
                }
                case 94 : {
                    cryptoCalcKey = 154;
                    break;
                }
                case 95 : {
                    cryptoCalcKey = 190;
                    break;
                }
                case 96 : {
                    cryptoCalcKey = 76;
                    break;
                }
                case 97 : {
                    cryptoCalcKey = 172;
                    break;
                }
                case 98 : {
                    cryptoCalcKey = 24;
                    break;
                }
                case 99 : {
                    cryptoCalcKey = 254;
                    break;
                }
                case 100 : {
                    cryptoCalcKey = 177;
                    break;
                }
                case 101 : {
                    cryptoCalcKey = 9;
                    break;
                }
                case 102 : {
                    cryptoCalcKey = 225;
                    break;
                }
                case 103 : {
                    cryptoCalcKey = 94;
                    break;
                }
                case 104 : {
                    cryptoCalcKey = 142;
                    break;
                }
                case 105 : {
                    cryptoCalcKey = 125;
                    break;
                }
                case 106 : {
                    cryptoCalcKey = 134;
                    break;
                }
                case 107 : {
                    cryptoCalcKey = 147;
                    break;
                }
                case 108 : {
                    cryptoCalcKey = 148;
                    break;
                }
                case 109 : {
                    cryptoCalcKey = 27;
                    break;
                }
                case 110 : {
                    cryptoCalcKey = 15;
                    break;
                }
                case 111 : {
                    cryptoCalcKey = 41;
                    break;
                }
                case 112 : {
                    cryptoCalcKey = 84;
                    break;
                }
                case 113 : {
                    cryptoCalcKey = 212;
                    break;
                }
                case 114 : {
                    cryptoCalcKey = 25;
                    break;
                }
                case 115 : {
                    cryptoCalcKey = 45;
                    break;
                }
                case 116 : {
                    cryptoCalcKey = 20;
                    break;
                }
                case 117 : {
                    cryptoCalcKey = 250;
                    break;
                }
                case 118 : {
                    cryptoCalcKey = 141;
                    break;
                }
                case 119 : {
                    cryptoCalcKey = 127;
                    break;
                }
                case 120 : {
                    cryptoCalcKey = 96;
                    break;
                }
                case 121 : {
                    cryptoCalcKey = 21;
                    break;
                }
                case 122 : {
                    cryptoCalcKey = 35;
                    break;
                }
                case 123 : {
                    cryptoCalcKey = 143;
                    break;
                }
                case 124 : {
                    cryptoCalcKey = 12;
                    break;
                }
                case 125 : {
                    cryptoCalcKey = 189;
                    break;
                }
                case 126 : {
                    cryptoCalcKey = 241;
                    break;
                }
                case 127 : {
                    cryptoCalcKey = 80;
                    break;
                }
                case 128 : {
                    cryptoCalcKey = 83;
                    break;
                }
                case 129 : {
                    cryptoCalcKey = 213;
                    break;
                }
                case 130 : {
                    cryptoCalcKey = 182;
                    break;
                }
                case 131 : {
                    cryptoCalcKey = 152;
                    break;
                }
                case 132 : {
                    cryptoCalcKey = 79;
                    break;
                }
                case 133 : {
                    cryptoCalcKey = 31;
                    break;
                }
                case 134 : {
                    cryptoCalcKey = 183;
                    break;
                }
                case 135 : {
                    cryptoCalcKey = 75;
                    break;
                }
                case 136 : {
                    cryptoCalcKey = 159;
                    break;
                }
                case 137 : {
                    cryptoCalcKey = 153;
                    break;
                }
                case 138 : {
                    cryptoCalcKey = 206;
                    break;
                }
                case 139 : {
                    cryptoCalcKey = 32;
                    break;
                }
                case 140 : {
                    cryptoCalcKey = 117;
                    break;
                }
                case 141 : {
                    cryptoCalcKey = 6;
                    break;
                }
                case 142 : {
                    cryptoCalcKey = 218;
                    break;
                }
                case 143 : {
                    cryptoCalcKey = 8;
                    break;
                }
                case 144 : {
                    cryptoCalcKey = 187;
                    break;
                }
                case 145 : {
                    cryptoCalcKey = 10;
                    break;
                }
                case 146 : {
                    cryptoCalcKey = 231;
                    break;
                }
                case 147 : {
                    cryptoCalcKey = 4;
                    break;
                }
                case 148 : {
                    cryptoCalcKey = 115;
                    break;
                }
                case 149 : {
                    cryptoCalcKey = 69;
                    break;
                }
                case 150 : {
                    cryptoCalcKey = 11;
                    break;
                }
                case 151 : {
                    cryptoCalcKey = 73;
                    break;
                }
                case 152 : {
                    cryptoCalcKey = 200;
                    break;
                }
                case 153 : {
                    cryptoCalcKey = 112;
                    break;
                }
                case 154 : {
                    cryptoCalcKey = 168;
                    break;
                }
                case 155 : {
                    cryptoCalcKey = 49;
                    break;
                }
                case 156 : {
                    cryptoCalcKey = 149;
                    break;
                }
                case 157 : {
                    cryptoCalcKey = 131;
                    break;
                }
                case 158 : {
                    cryptoCalcKey = 252;
                    break;
                }
                case 159 : {
                    cryptoCalcKey = 151;
                    break;
                }
                case 160 : {
                    cryptoCalcKey = 171;
                    break;
                }
                case 161 : {
                    cryptoCalcKey = 244;
                    break;
                }
                case 162 : {
                    cryptoCalcKey = 167;
                    break;
                }
                case 163 : {
                    cryptoCalcKey = 53;
                    break;
                }
                case 164 : {
                    cryptoCalcKey = 144;
                    break;
                }
                case 165 : {
                    cryptoCalcKey = 119;
                    break;
                }
                case 166 : {
                    cryptoCalcKey = 97;
                    break;
                }
                case 167 : {
                    cryptoCalcKey = 139;
                    break;
                }
                case 168 : {
                    cryptoCalcKey = 82;
                    break;
                }
                case 169 : {
                    cryptoCalcKey = 100;
                    break;
                }
                case 170 : {
                    cryptoCalcKey = 89;
                    break;
                }
                case 171 : {
                    cryptoCalcKey = 211;
                    break;
                }
                case 172 : {
                    cryptoCalcKey = 135;
                    break;
                }
                case 173 : {
                    cryptoCalcKey = 90;
                    break;
                }
                case 174 : {
                    cryptoCalcKey = 188;
                    break;
                }
                case 175 : {
                    cryptoCalcKey = 156;
                    break;
                }
                case 176 : {
                    cryptoCalcKey = 197;
                    break;
                }
                case 177 : {
                    cryptoCalcKey = 74;
                    break;
                }
                case 178 : {
                    cryptoCalcKey = 40;
                    break;
                }
                case 179 : {
                    cryptoCalcKey = 166;
                    break;
                }
                case 180 : {
                    cryptoCalcKey = 184;
                    break;
                }
                case 181 : {
                    cryptoCalcKey = 126;
                    break;
                }
                case 182 : {
                    cryptoCalcKey = 22;
                    break;
                }
                case 183 : {
                    cryptoCalcKey = 43;
                    break;
                }
                case 184 : {
                    cryptoCalcKey = 165;
                    break;
                }
                case 185 : {
                    cryptoCalcKey = 150;
                    break;
                }
                case 186 : {
                    cryptoCalcKey = 59;
                    break;
                }
                case 187 : {
                    cryptoCalcKey = 122;
                    break;
                }
                case 188 : {
                    cryptoCalcKey = 248;
                    break;
                }
                case 189 : {
                    cryptoCalcKey = 106;
                    break;
                }
                case 190 : {
                    cryptoCalcKey = 236;
                    break;
                }
                case 191 : {
                    cryptoCalcKey = 192;
                    break;
                }
                case 192 : {
                    cryptoCalcKey = 71;
                    break;
                }
                case 193 : {
                    cryptoCalcKey = 108;
                    break;
                }
                case 194 : {
                    cryptoCalcKey = 88;
                    break;
                }
                case 195 : {
                    cryptoCalcKey = 201;
                    break;
                }
                case 196 : {
                    cryptoCalcKey = 195;
                    break;
                }
                case 197 : {
                    cryptoCalcKey = 185;
                    break;
                }
                case 198 : {
                    cryptoCalcKey = 14;
                    break;
                }
                case 199 : {
                    cryptoCalcKey = 52;
                    break;
                }
                case 200 : {
                    cryptoCalcKey = 85;
                    break;
                }
                case 201 : {
                    cryptoCalcKey = 95;
                    break;
                }
                case 202 : {
                    cryptoCalcKey = 247;
                    break;
                }
                case 203 : {
                    cryptoCalcKey = 99;
                    break;
                }
                case 204 : {
                    cryptoCalcKey = 227;
                    break;
                }
                case 205 : {
                    cryptoCalcKey = 136;
                    break;
                }
                case 206 : {
                    cryptoCalcKey = 242;
                    break;
                }
                case 207 : {
                    cryptoCalcKey = 29;
                    break;
                }
                case 208 : {
                    cryptoCalcKey = 179;
                    break;
                }
                case 209 : {
                    cryptoCalcKey = 28;
                    break;
                }
                case 210 : {
                    cryptoCalcKey = 7;
                    break;
                }
                case 211 : {
                    cryptoCalcKey = 202;
                    break;
                }
                case 212 : {
                    cryptoCalcKey = 60;
                    break;
                }
                case 213 : {
                    cryptoCalcKey = 223;
                    break;
                }
                case 214 : {
                    cryptoCalcKey = 107;
                    break;
                }
                case 215 : {
                    cryptoCalcKey = 54;
                    break;
                }
                case 216 : {
                    cryptoCalcKey = 68;
                    break;
                }
                case 217 : {
                    cryptoCalcKey = 239;
                    break;
                }
                case 218 : {
                    cryptoCalcKey = 46;
                    break;
                }
                case 219 : {
                    cryptoCalcKey = 198;
                    break;
                }
                case 220 : {
                    cryptoCalcKey = 133;
                    break;
                }
                case 221 : {
                    cryptoCalcKey = 124;
                    break;
                }
                case 222 : {
                    cryptoCalcKey = 164;
                    break;
                }
                case 223 : {
                    cryptoCalcKey = 210;
                    break;
                }
                case 224 : {
                    cryptoCalcKey = 3;
                    break;
                }
                case 225 : {
                    cryptoCalcKey = 116;
                    break;
                }
                case 226 : {
                    cryptoCalcKey = 238;
                    break;
                }
                case 227 : {
                    cryptoCalcKey = 138;
                    break;
                }
                case 228 : {
                    cryptoCalcKey = 103;
                    break;
                }
                case 229 : {
                    cryptoCalcKey = 233;
                    break;
                }
                case 230 : {
                    cryptoCalcKey = 81;
                    break;
                }
                case 231 : {
                    cryptoCalcKey = 255;
                    break;
                }
                case 232 : {
                    cryptoCalcKey = 5;
                    break;
                }
                case 233 : {
                    cryptoCalcKey = 229;
                    break;
                }
                case 234 : {
                    cryptoCalcKey = 62;
                    break;
                }
                case 235 : {
                    cryptoCalcKey = 216;
                    break;
                }
                case 236 : {
                    cryptoCalcKey = 23;
                    break;
                }
                case 237 : {
                    cryptoCalcKey = 18;
                    break;
                }
                case 238 : {
                    cryptoCalcKey = 111;
                    break;
                }
                case 239 : {
                    cryptoCalcKey = 173;
                    break;
                }
                case 240 : {
                    cryptoCalcKey = 146;
                    break;
                }
                case 241 : {
                    cryptoCalcKey = 26;
                    break;
                }
                case 242 : {
                    cryptoCalcKey = 51;
                    break;
                }
                case 243 : {
                    cryptoCalcKey = 2;
                    break;
                }
                case 244 : {
                    cryptoCalcKey = 228;
                    break;
                }
                case 245 : {
                    cryptoCalcKey = 87;
                    break;
                }
                case 246 : {
                    cryptoCalcKey = 209;
                    break;
                }
                case 247 : {
                    cryptoCalcKey = 16;
                    break;
                }
                case 248 : {
                    cryptoCalcKey = 132;
                    break;
                }
                case 249 : {
                    cryptoCalcKey = 121;
                    break;
                }
                case 250 : {
                    cryptoCalcKey = 178;
                    break;
                }
                case 251 : {
                    cryptoCalcKey = 86;
                    break;
                }
                case 252 : {
                    cryptoCalcKey = 237;
                    break;
                }
                case 253 : {
                    cryptoCalcKey = 232;
                    break;
                }
                case 254 : {
                    cryptoCalcKey = 234;
                    break;
                }
                default : {
                    cryptoCalcKey = 92;
                }
            }
            int cryptoKey = cryptoCalcKey;
            int cryptoSubKeyOne = 0;
            int cryptoSubKeyTwo = 0;
            cryptoSubKeyOne = (seed & 255) - cryptoKey;
            if (cryptoSubKeyOne < 0) {
                cryptoSubKeyOne += 256;
            }
            cryptoSubKeyTwo = (seed & 65535) >>> 8;
            if ((cryptoSubKeyTwo -= cryptoKey) < 0) {
                cryptoSubKeyTwo += 256;
            }
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    char c = chars[i];
                    c = (char)(c ^ cryptoSubKeyOne);
                    chars[i] = c;
                    cryptoSubKeyOne = ((cryptoSubKeyOne << 5 | cryptoSubKeyOne >>> 3) ^ chars[i]) & 255;
                    continue;
                }
                char c = chars[i];
                c = (char)(c ^ cryptoSubKeyTwo);
                chars[i] = c;
                cryptoSubKeyTwo = ((cryptoSubKeyTwo << 5 | cryptoSubKeyTwo >>> 3) ^ chars[i]) & 255;
            }
            stringCache[cacheryKey] = new String(chars).intern();
        }
        return stringCache[cacheryKey];
    }
}
