/*
 * Registers one callback that takes two INT values from the packet as chunk X and Z. It finds the
 * ModeComponent handler from ConnectionHelper2.peek(packet) and puts a SimpleChunkColumn for those
 * coordinates alongside a wrapper of that component.
 */
package net;

final class ConvertTask extends Logger2 {
    @Override
    public void run() {
        this.register((ExceptionLoggingCallback)(packet) -> {
            int chunkX = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.INT));
            int chunkZ = IntegerUtils.unboxInt((Integer)ConnectionHelper2.peek(packet, PacketField.INT));
            ModeComponent component = (ModeComponent) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.peek(packet), ModeComponent.class);
            ConnectionHelper2.put(packet, new ComponentWrapper(component), new SimpleChunkColumn(chunkX, chunkZ));
        });
    }
}
