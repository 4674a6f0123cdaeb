/*
 * Copies the packet's two floats and its boolean into the TransformState held on the packet's
 * channel, as scale, pitch and crouching in that order. The packet itself is not modified and
 * nothing is sent.
 */
package net;

/**
 * Applies scale, pitch and crouching flag.
 *
 * @see ConnectionHelper2
 */
final class SetPositionHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.FLOAT_VALUE);
        addField(PacketField.FLOAT_VALUE);
        addField(PacketField.BOOL_VALUE);

        addHandler(packet -> {
            TransformState handle = (TransformState) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), TransformState.class);

            // Float indexes 0 and 1 are scale and pitch, matching the order of the two float
            // fields declared above.
            EntityAccess.setScale(handle, FloatFactory.unboxFloat((Float) ConnectionHelper2.readField(packet, PacketField.FLOAT_VALUE, 0)));
            EntityAccess.setPitch(handle, FloatFactory.unboxFloat((Float) ConnectionHelper2.readField(packet, PacketField.FLOAT_VALUE, 1)));
            EntityAccess.setCrouching(handle, BooleanConverter.toBoolean((Boolean) ConnectionHelper2.readField(packet, PacketField.BOOL_VALUE, 0)));
        });
    }
}
