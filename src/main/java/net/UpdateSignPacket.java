package net;

import java.io.IOException;

/** The four lines of a sign. */
public class UpdateSignPacket implements BufferSerializer<PacketVisitor> {
    private GridPosition pos;
    private ChatComponent[] lines;

    public UpdateSignPacket() {
    }

    public UpdateSignPacket(GridPosition pos, ChatComponent[] lines) {
        this.pos = pos;
        this.lines = lines;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.pos = buf.getRegistry();
        this.lines = new ChatComponent[4];
        for (int i = 0; i < this.lines.length; ++i) {
            this.lines[i] = buf.readItemStack();
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.setRegistry(this.pos);
        for (ChatComponent value : this.lines) {
            buf.writeItemStack(value);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public GridPosition getPos() {
        return this.pos;
    }

    public ChatComponent[] getLines() {
        return this.lines;
    }
}
