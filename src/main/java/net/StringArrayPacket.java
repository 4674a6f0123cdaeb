/*
 * A packet body holding an array of strings. read sizes the array from
 * PacketBufferHelper.getReadableCount and fills it with strings of at most 32767 characters. write
 * passes the array length to withCapacity before the strings, and handleMessage hands the packet
 * to its visitor.
 */
package net;

import java.io.IOException;

/**
 * The completions the server offers for what the player has typed so far.
 */
public class StringArrayPacket implements BufferSerializer<PacketVisitor> {
    private String[] matches;

    public StringArrayPacket() {
    }

    /**
     * Keeps the given array itself; later changes to it show in the packet.
     */
    public StringArrayPacket(String[] matches) {
        this.matches = matches;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.matches = new String[PacketBufferHelper.getReadableCount(buffer)];
        for (int i = 0; i < this.matches.length; ++i) {
            this.matches[i] = PacketBufferHelper.readString(buffer, 32767);
        }
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        // read expects this layout: the count first, then exactly that many strings in order.
        PacketBufferHelper.withCapacity(buffer, this.matches.length);
        for (String match : this.matches) {
            PacketBufferHelper.writeString(buffer, match);
        }
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        handler.visit(this);
    }

    public String[] getMatches() {
        return this.matches;
    }
}
