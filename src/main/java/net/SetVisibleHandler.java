/*
 * Sets only the crouching flag of the channel's TransformState from the packet's boolean. It uses
 * the same setter as SetPositionHandler, so whichever of the two packets is handled last decides
 * the flag.
 */
package net;

/**
 * Applies the crouching flag.
 *
 * @see ConnectionHelper2
 */
final class SetVisibleHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.BOOL_VALUE);

        addHandler(packet -> {
            TransformState handle = (TransformState) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), TransformState.class);
            EntityAccess.setCrouching(handle, BooleanConverter.toBoolean((Boolean) ConnectionHelper2.readField(packet, PacketField.BOOL_VALUE, 0)));
        });
    }
}
