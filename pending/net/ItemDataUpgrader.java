/*
 * Rewrites entity metadata according to the entity kind read from the packet's first byte field.
 * The byte becomes a MinecartType, and each matching kind changes one value at index 0 through
 * ActionHelper: falling-block data is remapped and its bits rearranged, item-frame values 3, 4 and
 * 5 are renumbered, and a trident kind is replaced by the index of TIPPED_ARROW. No other kind
 * reaches a set call, so those packets keep their fields as read.
 */
package net;

import java.util.Optional;

class ItemDataUpgrader implements PacketHandler {
    final EntityPacketRewriter source;

    ItemDataUpgrader(EntityPacketRewriter source) {
        this.source = source;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        String[] dataFix = ViewUtils.getCachedNames();
        Optional optional = OptionalIntLookup.ofInt(ByteCodec.unboxByte((Byte) ActionHelper.get(packet, DataKey.BYTE, 0)));
        Object value = optional;

        if (dataFix == null) {
            // When the cached names are null, an empty Optional ends the handler before any field
            // is changed.
            if (!OptionalHelper2.isPresent(optional)) {
                return;
            }
            value = OptionalHelper2.get(optional);
        }

        MinecartType minecartType = (MinecartType) value;

        if (minecartType == MinecartType.FALLING_BLOCK) {
            int blockData = IntCodec.unboxInt((Integer) ActionHelper.get(packet, DataKey.INT, 0));
            // The raw int goes through ValueCache first, so the bit shuffle below acts on the
            // cached mapping's result.
            blockData = ValueCache.getCachedValue(PacketContext.sharedBuffer, blockData);
            // Move the low 4 bits above the remaining 12 bits
            blockData = blockData >> 4 & 0xfff | (blockData & 0xf) << 12;
            // For example, 0x123 becomes 0x12 | 0x3000 = 0x3012; input bits above bit 15 are
            // dropped by the 0xfff mask.
            ActionHelper.set(packet, DataKey.INT, 0, IntCodec.boxInt(blockData));
            return;
        }

        if (minecartType == MinecartType.ITEM_FRAME) {
            int frameData = IntCodec.unboxInt((Integer) ActionHelper.get(packet, DataKey.INT, 0));
            // Values 3, 4 and 5 map to 0, 1 and 3; any other value is written back unchanged.
            switch (frameData) {
                case 3:
                    frameData = 0;
                    break;
                case 4:
                    frameData = 1;
                    break;
                case 5:
                    frameData = 3;
                    break;
            }

            ActionHelper.set(packet, DataKey.INT, 0, IntCodec.boxInt(frameData));
            return;
        }

        if (minecartType == MinecartType.TRIDENT) {
            // The kind byte is set to the numeric index of TIPPED_ARROW, narrowed to a byte.
            ActionHelper.set(packet, DataKey.BYTE, 0, ByteCodec.boxByte((byte) OptionalIntLookup.valueOf(MinecartType.TIPPED_ARROW)));
        }
    }
}
