package net;

/**
 * A step of ItemUseTask's rewriting: the respawn packet's dimension (the index ItemUseTask maps)
 * goes to the connection's ModeComponent, as ActionHandlerA's respawn step does.
 */
final class ItemUseSubtask implements ExceptionLoggingCallback {
    ItemUseSubtask(ItemUseTask owner) {
    }

    @Override
    public void run(Packet3 packet) {
        CTDelegate.applyMode((ModeComponent) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getData(packet), ModeComponent.class),
                IntegerUtils.unboxInt((Integer) ConnectionHelper2.getValue(packet, PacketField.INDEX, 0)));
    }
}
