package net;

/**
 * Applies the sneak flag from the action byte and writes back the resulting value.
 *
 * @see ConnectionHelper2
 */
final class SneakToggleAction extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.BYTE_VALUE);
        addField(PacketField.FLOAT_VALUE);
        addField(PacketField.FLOAT_VALUE);

        addHandler(packet -> {
            SneakHandle handle = (SneakHandle) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), SneakHandle.class);

            if (SneakControl.isEnabled(handle))
            {
                // Get action flags
                byte action = ByteUtil.unboxByte((Byte) ConnectionHelper2.readField(packet, PacketField.BYTE_VALUE, 0));
                // Only bit 2 of the action byte carries the sneak state and other bits are
                // ignored, so 0x02 and 0x03 both set sneaking while 0x01 clears it.
                final byte SNEAK = 2;
                SneakControl.setSneaking(handle, (action & SNEAK) == SNEAK);
            }

            // This runs even when sneak control is off, so the first float always carries the
            // handle's current height.
            ConnectionHelper2.writeField(packet, PacketField.FLOAT_VALUE, 0, FloatFactory.boxFloat(SneakControl.getHeight(handle)));
        });
    }
}
