package net;

/**
 * Flushes the channel when the action byte equals 2.
 *
 * @see ConnectionHelper2
 */
final class ResetPlayerHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.BYTE_FLAG);

        addHandler(packet -> {
            // Get action
            byte action = ByteUtil.unboxByte((Byte) ConnectionHelper2.readField(packet, PacketField.BYTE_VALUE, 0));

            final byte PERFORM_RESPAWN = 2;

            // Only action value 2 flushes the channel; every other action byte leaves the packet
            // and channel untouched.
            if (action == PERFORM_RESPAWN) {
                ConnectionHelper2.flushChannel(packet);
            }
        });
    }
}
