package net;

import java.io.IOException;

/**
 * Shows, changes the timing of, or clears the title in the middle of the screen. After the action comes only what it needs:
 * the text for a title or subtitle, the three times as ints for TIMES, nothing for a reset.
 */
public class TitlePacket implements BufferSerializer<PacketVisitor> {
    private TitleType type;
    private ChatComponent message;
    private int fadeIn;
    private int stay;
    private int fadeOut;

    public TitlePacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.type = (TitleType) buf.readEnum(TitleType.class);
        if (this.type == TitleType.TITLE || this.type == TitleType.SUBTITLE) {
            this.message = buf.readItemStack();
        } else if (this.type == TitleType.TIMES) {
            this.fadeIn = buf.readInt();
            this.stay = buf.readInt();
            this.fadeOut = buf.readInt();
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.type);
        if (this.type == TitleType.TITLE || this.type == TitleType.SUBTITLE) {
            buf.writeItemStack(this.message);
        } else if (this.type == TitleType.TIMES) {
            buf.writeInt(this.fadeIn);
            buf.writeInt(this.stay);
            buf.writeInt(this.fadeOut);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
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
