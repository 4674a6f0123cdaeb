package net;

import java.io.IOException;

/** The lines above and below the player list. */
public class ListHeaderPacket implements BufferSerializer<PacketVisitor> {
    private ChatComponent header;
    private ChatComponent footer;

    public ListHeaderPacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.header = buf.readItemStack();
        this.footer = buf.readItemStack();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeItemStack(this.header);
        buf.writeItemStack(this.footer);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public ChatComponent getHeader() {
        return this.header;
    }

    public ChatComponent getFooter() {
        return this.footer;
    }
}
