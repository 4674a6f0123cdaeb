/*
 * Rewrites a flags value and stores it as a short in field M. Without shared buffers, the value
 * comes from field O slot 0 and keeps only bit 2. With buffers, a non-zero O value ends handling
 * and M is not written. Otherwise the code skips p, B and two O values, reads the k byte, and adds
 * bit 4 when bit 2 is set.
 */
package net;

class FlagsHandler implements ExceptionLoggingCallback {
    final HandshakeTask source;

    FlagsHandler(HandshakeTask source) {
        this.source = source;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        Logger2[] buffers = ServerPlayPacketHandler.getSharedBuffers();
        int flags = IntegerUtils.unboxInt(ConnectionHelper2.get(packet, PacketField.O, 0));

        try {
            if (buffers != null) {
                if (flags != 0) {
                    return;
                }
                ConnectionHelper2.passthrough(packet, PacketField.p);
                ConnectionHelper2.passthrough(packet, PacketField.B);
                ConnectionHelper2.passthrough(packet, PacketField.O);
                ConnectionHelper2.passthrough(packet, PacketField.O);
                flags = (short)ByteUtil.toInt(ConnectionHelper2.read(packet, PacketField.k));
            }
        } catch (Exception e) {
            throw unwrap(e);
        }

        try {
            if (buffers == null) {
                // Example: flags 3 becomes 2 and flags 5 becomes 0.
                flags = flags & 2;
            } else if ((flags & 2) != 0) {
                // Example: a read value of 2 becomes 6, while 1 stays 1.
                flags = (short)(flags | 4);
            }
        } catch (Exception e) {
            throw unwrap(e);
        }

        ConnectionHelper2.write(packet, PacketField.M, ShortUtil.boxShort((short)flags));
    }

    private static Exception unwrap(Exception e) {
        return e;
    }
}
