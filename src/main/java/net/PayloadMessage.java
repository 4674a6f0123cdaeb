/*
 * A network message that carries one ChatComponent. read fills it from the buffer, write puts it
 * back, and handle passes the message to the visitor through VisitorDispatch.acceptPayloadMessage.
 */
package net;

import java.io.IOException;

public class PayloadMessage implements BufferSerializer<PacketVisitor> {
    private ChatComponent payload;

    /**
     * Leaves payload null until read runs, which suits the decode-then-read path.
     */
    public PayloadMessage() {
    }

    public PayloadMessage(ChatComponent chatComponent) {
        this.payload = chatComponent;
    }

    @Override
    public void read(PacketBuffer packetBuffer) throws IOException {
        this.payload = PacketBufferHelper.readItemStack(packetBuffer);
    }

    @Override
    public void write(PacketBuffer packetBuffer) throws IOException {
        PacketBufferHelper.writeItemStack(packetBuffer, this.payload);
    }

    @Override
    public void handle(PacketVisitor packetVisitor) {
        VisitorDispatch.acceptPayloadMessage(packetVisitor, this);
    }

    /**
     * Null for a message built with the empty constructor that has not been read.
     */
    public ChatComponent getPayload() {
        return this.payload;
    }
}
