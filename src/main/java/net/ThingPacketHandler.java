package net;

/**
 * A step of ItemActionList's rewriting: the join game packet's dimension (the second index
 * ItemActionList maps) goes to the connection's ModeComponent, as ItemUseSubtask's respawn step
 * does and as ActionHandlerJ's join step does.
 */
final class ThingPacketHandler implements ExceptionLoggingCallback {
    ThingPacketHandler(ItemActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
        CTDelegate.applyMode((ModeComponent) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), ModeComponent.class),
                IntegerUtils.unboxInt((Integer) ConnectionHelper2.getValue(packet, PacketField.INDEX, 1)));
    }
}
