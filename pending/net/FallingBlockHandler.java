/*
 * A packet callback that rewrites the block-state id in the first payload int of a falling-block
 * packet. It decodes the first FLAG byte as the entity type, splits the payload id into block and
 * data parts, and looks up a replacement pair through the owner's block mapping. Only when the
 * lookup succeeds does it write the repacked id back into the same slot.
 */
package net;

import java.util.Optional;

/**
 * Remaps the packed block state id of falling-block entities.
 */
class FallingBlockHandler implements ExceptionLoggingCallback {

    final IdRegistryMapping blockSource;

    FallingBlockHandler(IdRegistryMapping blockSource) {
        this.blockSource = blockSource;
    }

    @Override
    public void run(Packet3 event) throws Exception {
        Logger2[] debugItems = TaskSnapshot.current();
        Optional entry = OptionalCodec.optionalOf(ByteUtil.decode((Byte) PacketAccess.get(event, PacketField.FLAG, 0)));

        // With no snapshot active, work continues only when the decoded entry is present and
        // equals BlockType.FALLING_BLOCK. Any other entity packet passes through untouched.
        if ((debugItems != null) || OptionalHelper2.isPresent(entry)) {
            Object block = ((debugItems != null) ? entry :
                    OptionalHelper2.get(entry));
            if ((debugItems != null) || (block == BlockType.FALLING_BLOCK)) {
                Object rawId = (debugItems != null) ? block : PacketAccess.get(event, PacketField.PAYLOAD, 0);
                int stateId = IntegerUtils.unboxInt((Integer) rawId);

                // The id holds the block in the low 12 bits and its data in the next 4.
                CompactKey fixedPos = TaskHelper.getAt(ChunkSources.fromModule((SoundModule) BlockLookup.lookup(blockSource.owner)), stateId & 0xFFF, (stateId >> 12) & 0xF);

                // A null lookup leaves the payload exactly as it arrived.
                if (fixedPos != null) {
                    // The block key goes in the low bits and the data is shifted to bit 12. For
                    // example, key 12 with data 3 gives 12 | (3 << 12) = 12300.
                    int combined = KeyPacker.keyOf(fixedPos) | (KeyPacker.dataOf(fixedPos) << 12);
                    PacketAccess.set(event, PacketField.PAYLOAD, 0, IntegerUtils.boxInt(combined));
                }
            }
        }
    }
}
