/*
 * Callback that rewrites the byte array of a packet in place. It reads the packet's short fields,
 * takes the byte array, replaces each unsigned byte above 143 with ByteValueConverter's result,
 * and stores the array back. When NameSource returns a name, a non-positive count ends the call
 * before any byte is touched. When it returns null, the loop ends the call at the first byte, so
 * the array is never stored back unless it is empty.
 */
package net;

class BlockDataDecoder implements ExceptionLoggingCallback {
    final ActivityListBuilder owner;

    BlockDataDecoder(ActivityListBuilder owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        String name = NameSource.getName();
        short count = ShortUtil.unboxShort((Short) ConnectionHelper2.getField(packet, PacketField.SHORT));
        if (name != null) {
            if (count <= 0) {
                return;
            }
            ShortUtil.unboxShort((Short) ConnectionHelper2.getField(packet, PacketField.SHORT));
        }

        ConnectionHelper2.getField(packet, PacketField.SHORT);
        ConnectionHelper2.getField(packet, PacketField.SHORT);
        byte[] data = (byte[]) ConnectionHelper2.getFieldValue(packet, PacketField.BYTE_ARRAY);

        for (int index = 0; index < data.length; ++index) {
            // Masking with 255 gives the unsigned value 0..255, so a stored -100 becomes 156 and
            // is converted, while 100 stays below 143 and is kept.
            short value = (short) (data[index] & 255);
            if (name == null) {
                return;
            }

            if (value > 143) {
                data[index] = (byte) (short) ByteValueConverter.convert(value);
            }
        }

        // The changed array is written back to the packet's byte-array field.
        ConnectionHelper2.setField(packet, PacketField.BYTE_ARRAY, data);
    }
}
