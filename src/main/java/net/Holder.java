/*
 * Carries an id array for a packet: read refills it from the buffer, write sends the length and
 * then each id, and handle passes this object to the visitor.
 */
package net;

import java.io.IOException;

/** The ids of the entities to take away. */
public class Holder implements BufferSerializer<PacketVisitor> {
    private int[] ids;

    public Holder() {
    }

    public Holder(int... ids) {
        this.ids = ids;
    }

    public int[] get() {
        return this.ids;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.ids = new int[buf.getReadableCount()];
        for (int i = 0; i < this.ids.length; ++i) {
            this.ids[i] = buf.getReadableCount();
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        // The ids must already be set, by the varargs constructor or by read, before write is
        // called.
        buf.withCapacity(this.ids.length);
        for (int id : this.ids) {
            buf.withCapacity(id);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }
}
