/*
 * Walks a list of entries in a packet and passes each field through, except each display item,
 * which is read in ITEM form and written back as FLAT_ITEM. The calls must follow the wire layout
 * exactly, because each one consumes the next field and one out of order would misread everything
 * after it.
 */
package net;

class ListTagWriter implements ExceptionLoggingCallback {

    final ChunkLoadTask structure;

    ListTagWriter(ChunkLoadTask task) {
        this.structure = task;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        ActionHelper.passthrough(packet, DataKey.BOOLEAN);

        // This is the number of entries, and zero skips the loop entirely.
        int count = IntegerUtils.unboxInt((Integer) ActionHelper.passthrough(packet, DataKey.VAR_INT));

        for (int i = 0; i < count; ++i) {
            ActionHelper.passthrough(packet, DataKey.STRING);
            boolean hasParent = BooleanConverter.unbox((Boolean) ActionHelper.passthrough(packet, DataKey.BOOLEAN));
            if (hasParent) {
                ActionHelper.passthrough(packet, DataKey.STRING);
            }

            // The display block is present only when this flag is true. It holds two components,
            // the item, a VAR_INT, INT flags and two floats.
            boolean hasDisplay = BooleanConverter.unbox((Boolean) ActionHelper.passthrough(packet, DataKey.BOOLEAN));
            if (hasDisplay) {
                ActionHelper.passthrough(packet, DataKey.COMPONENT);
                ActionHelper.passthrough(packet, DataKey.COMPONENT);

                Slot3 item = (Slot3) ActionHelper.read(packet, DataKey.ITEM);

                ActionHelper.write(packet, DataKey.FLAT_ITEM, item);
                ActionHelper.passthrough(packet, DataKey.VAR_INT);
                int flags = IntegerUtils.unboxInt((Integer) ActionHelper.passthrough(packet, DataKey.INT));

                // Bit 0 of flags says an extra string follows, so flags 3 reads it and flags 2
                // does not.
                if ((flags & 1) != 0) {
                    ActionHelper.passthrough(packet, DataKey.STRING);
                }

                ActionHelper.passthrough(packet, DataKey.FLOAT);
                ActionHelper.passthrough(packet, DataKey.FLOAT);
            }

            ActionHelper.passthrough(packet, DataKey.STRING_ARRAY);
            // Gives how many further STRING_ARRAY fields follow for this entry.
            int arrays = IntegerUtils.unboxInt((Integer) ActionHelper.passthrough(packet, DataKey.VAR_INT));

            for (int k = 0; k < arrays; ++k) {
                ActionHelper.passthrough(packet, DataKey.STRING_ARRAY);
            }
        }

        if (ObjectHolder.get() == null) {
            ResourceGate.set("");
        }
    }
}
