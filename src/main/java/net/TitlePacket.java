/*
 * Moves a title's action type, message and three timings between a packet buffer and a visitor.
 * The no-argument constructor is filled by read, the other constructor prepares a packet for
 * write, and handle passes the packet on.
 */
package net;

import java.io.IOException;

/** Shows, changes the timing of, or clears the title in the middle of the screen. */
public class TitlePacket implements BufferSerializer<PacketVisitor> {
    private TitleType type;
    private ChatComponent message;
    private int fadeIn;
    private int stay;
    private int fadeOut;

    /**
     * Left empty so that read can fill all five fields from the buffer.
     */
    public TitlePacket() {
    }

    public TitlePacket(TitleType type, ChatComponent message, int fadeIn, int stay, int fadeOut) {
        this.type = type;
        this.message = message;
        this.fadeIn = fadeIn;
        this.stay = stay;
        this.fadeOut = fadeOut;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // Read in the order write puts them: type, message, then fadeIn, stay and fadeOut.
        // Changing one side alone shifts every later field.
        this.type = (TitleType) buf.readEnum(TitleType.class);
        this.message = buf.readItemStack();
        this.fadeIn = buf.getReadableCount();
        this.stay = buf.getReadableCount();
        this.fadeOut = buf.getReadableCount();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.type);
        buf.writeItemStack(this.message);
        buf.withCapacity(this.fadeIn);
        buf.withCapacity(this.stay);
        buf.withCapacity(this.fadeOut);
    }

    @Override
    public void handle(PacketVisitor handler) {
        // The visitor picks the overload for this packet type.
        handler.visit(this);
    }

    public TitleType getType() {
        return this.type;
    }

    public ChatComponent getMessage() {
        return this.message;
    }

    public int getFadeIn() {
        return this.fadeIn;
    }

    public int getStay() {
        return this.stay;
    }

    public int getFadeOut() {
        return this.fadeOut;
    }
}
