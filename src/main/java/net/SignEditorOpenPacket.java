/*
 * A packet with one grid position. read and write move the position through the buffer's
 * getRegistry/setRegistry pair, and handle passes the packet to the visitor. The no-argument
 * constructor leaves pos null until read fills it in.
 */
package net;

import java.io.IOException;

/** Opens the editor of the sign at a spot. */
public class SignEditorOpenPacket implements BufferSerializer<PacketVisitor> {
    private GridPosition pos;

    public SignEditorOpenPacket() {
    }

    public SignEditorOpenPacket(GridPosition pos) {
        this.pos = pos;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.pos = buf.getRegistry();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.setRegistry(this.pos);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public GridPosition getPos() {
        return this.pos;
    }
}
