/*
 * Registers an INT, a POSITION, an INT and a BOOLEAN, then a callback that remaps the first INT
 * through NameResolver and, for one resolved id, remaps the second INT through IdCodec and
 * ItemLookup.
 */
package net;

final class ResultWriteTask extends Logger2 {
    @Override
    public void run() {
        this.register(PacketField.INT);
        this.register(PacketField.POSITION);
        this.register(PacketField.INT);
        this.register(PacketField.BOOLEAN);
        this.register((ExceptionLoggingCallback)(packet) -> {
            Logger2[] threads = PlayPacketRegistry.getRegistry();
            int id = NameResolver.resolve(IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.INT, 0)));
            int data;

            try {
                // With no registry, the packet is left untouched unless id is -1, which falls
                // through to the second-INT rewrite below.
                if (threads == null) {
                    if (id != -1) {
                        return;
                    }
                } else {
                    // With a registry, -1 flushes the channel and stops. Any other id replaces INT
                    // 0, and only 2001 goes on to remap INT 1.
                    if (id == -1) {
                        ConnectionHelper2.flushChannel(packet);
                        return;
                    }

                    ConnectionHelper2.put(packet, PacketField.INT, 0, IntegerUtils.boxInt(id));
                    if (id != 2001) {
                        return;
                    }
                }

                data = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.INT, 1));
            } catch (Exception e) {
                throw asException(e);
            }

            // INT 1 is decoded, looked up as a ResolvedItem and encoded back into the same slot.
            ResolvedItem item = ItemLookup.find(IdCodec.decode(data));
            ConnectionHelper2.put(packet, PacketField.INT, 1, IntegerUtils.boxInt(IdCodec.encode(item)));
        });
    }

    private static Exception asException(Exception exception) {
        return exception;
    }
}
