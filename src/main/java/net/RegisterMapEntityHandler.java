/*
 * Passes one INT field through. A handler then reads that INT back at index 0 and gives it to
 * CTDelegate.update along with the connection's ModeComponent.
 */
package net;

class RegisterMapEntityHandler extends Logger2 {
    final PlayClientboundHandler handler;

    RegisterMapEntityHandler(PlayClientboundHandler handler) {
        this.handler = handler;
    }

    @Override
    public void registerMap() {
        this.map(PacketField.INT);
        this.addHandler((packet) -> {
            CTDelegate.update((ModeComponent) NetworkManagerUtils.getComponent(ConnectionHelper2.getConnection(packet), ModeComponent.class), IntegerUtils.unbox((Integer) ConnectionHelper2.getAt(packet, PacketField.INT, 0)));
        });
    }
}
