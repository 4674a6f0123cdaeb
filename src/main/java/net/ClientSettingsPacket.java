package net;

import java.io.IOException;

/**
 * The client's settings the server keeps for its player: the language tag, the view distance,
 * which chat it wants, whether it shows its cape, and the worn skin parts as bit flags, in that
 * order on the wire. No client in the repo sends it yet.
 */
public class ClientSettingsPacket implements BufferSerializer<PacketListener2> {
    private String tag;
    private byte viewDistance;
    private ChatVisibility chatSetting;
    private boolean capeShown;
    private int flags;

    public ClientSettingsPacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.tag = buf.readString(16);
        this.viewDistance = buf.readByte();
        this.chatSetting = (ChatVisibility) buf.readEnum(ChatVisibility.class);
        this.capeShown = buf.readBoolean();
        this.flags = buf.readUnsignedByte();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(this.tag);
        buf.writeByte(this.viewDistance);
        buf.writeEnum(this.chatSetting);
        buf.writeBoolean(this.capeShown);
        buf.writeByte(this.flags);
    }

    @Override
    public void handle(PacketListener2 listener) {
        listener.handleClientSettings(this);
    }

    public String getTag() {
        return this.tag;
    }

    public ChatVisibility getChatSetting() {
        return this.chatSetting;
    }

    public boolean isCapeShown() {
        return this.capeShown;
    }

    public int getFlags() {
        return this.flags;
    }
}
