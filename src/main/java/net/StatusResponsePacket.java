package net;

import com.mojang.authlib.GameProfile;

import java.io.IOException;

/**
 * The server's answer to a status query: its status (description, version, player numbers and a
 * sample of who is on, icon). The repo gives no layout for it, so the fields travel one after the
 * other in the order NetworkManager declares them.
 */
public class StatusResponsePacket implements BufferSerializer<Canvas> {
    private NetworkManager status;

    public StatusResponsePacket() {
    }

    public StatusResponsePacket(NetworkManager status) {
        this.status = status;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.status = new NetworkManager();
        this.status.setDescription(PacketBufferHelper.readItemStack(buffer));
        this.status.setVersion(new Named(PacketBufferHelper.readString(buffer, Short.MAX_VALUE), PacketBufferHelper.getReadableCount(buffer)));
        PlayerCountInfo players = new PlayerCountInfo(PacketBufferHelper.getReadableCount(buffer), PacketBufferHelper.getReadableCount(buffer));
        GameProfile[] sample = new GameProfile[PacketBufferHelper.getReadableCount(buffer)];
        for (int i = 0; i < sample.length; ++i) {
            java.util.UUID id = PacketBufferHelper.readBoolean(buffer) ? PacketBufferHelper.readUuid(buffer) : null;
            sample[i] = new GameProfile(id, PacketBufferHelper.readString(buffer, Short.MAX_VALUE));
        }
        players.setPlayers(sample);
        this.status.setPlayers(players);
        this.status.setFavicon(PacketBufferHelper.readBoolean(buffer) ? PacketBufferHelper.readString(buffer, Short.MAX_VALUE) : null);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeItemStack(buffer, this.status.getDescription());
        PacketBufferHelper.writeString(buffer, this.status.getVersion().getName());
        PacketBufferHelper.withCapacity(buffer, this.status.getVersion().getProtocol());
        PlayerCountInfo players = this.status.getPlayers();
        PacketBufferHelper.withCapacity(buffer, players.getMaxPlayers());
        PacketBufferHelper.withCapacity(buffer, players.getOnlinePlayers());
        GameProfile[] sample = players.getPlayers() == null ? new GameProfile[0] : players.getPlayers();
        PacketBufferHelper.withCapacity(buffer, sample.length);
        for (GameProfile profile : sample) {
            PacketBufferHelper.writeBoolean(buffer, profile.getId() != null);
            if (profile.getId() != null) {
                PacketBufferHelper.writeUuid(buffer, profile.getId());
            }
            PacketBufferHelper.writeString(buffer, profile.getName());
        }
        PacketBufferHelper.writeBoolean(buffer, this.status.getFavicon() != null);
        if (this.status.getFavicon() != null) {
            PacketBufferHelper.writeString(buffer, this.status.getFavicon());
        }
    }

    @Override
    public void handleMessage(Canvas listener) {
        listener.draw(this);
    }
}
