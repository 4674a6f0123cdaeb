package net;

import com.mojang.authlib.GameProfile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Changes the player list: adds or removes players, or updates their game mode, response time or
 * shown name. Each entry carries the player's id and, for the action, what it changes.
 */
public class PlayerListItemPacket implements BufferSerializer<PacketVisitor> {
    private PlayerListAction action;
    private final List<PlayerListData> entries = new ArrayList<>();

    public PlayerListItemPacket() {
    }

    /** The entries of these players as the server holds them; no shown name, so the list shows the profile name. */
    public PlayerListItemPacket(PlayerListAction action, ServerPlayer... players) {
        this.action = action;
        for (ServerPlayer player : players) {
            this.entries.add(new PlayerListData(player.getGameProfile(), player.ping, player.interactionManager.getGameMode(), null));
        }
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.action = (PlayerListAction) buf.readEnum(PlayerListAction.class);
        int count = buf.getReadableCount();
        for (int i = 0; i < count; ++i) {
            GameProfile profile = new GameProfile(buf.readUuid(), null);
            int ping = 0;
            Component gameType = null;
            ChatComponent displayName = null;
            switch (this.action) {
                case ADD_PLAYER:
                    profile = new GameProfile(profile.getId(), buf.readString(16));
                    gameType = ComponentWrapper.fromId(buf.getReadableCount());
                    ping = buf.getReadableCount();
                    displayName = buf.readBoolean() ? buf.readItemStack() : null;
                    break;
                case UPDATE_GAME_MODE:
                    gameType = ComponentWrapper.fromId(buf.getReadableCount());
                    break;
                case UPDATE_LATENCY:
                    ping = buf.getReadableCount();
                    break;
                case UPDATE_DISPLAY_NAME:
                    displayName = buf.readBoolean() ? buf.readItemStack() : null;
                    break;
                default:
                    break;
            }
            this.entries.add(new PlayerListData(profile, ping, gameType, displayName));
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.action);
        buf.withCapacity(this.entries.size());
        for (PlayerListData data : this.entries) {
            buf.writeUuid(data.getProfile().getId());
            switch (this.action) {
                case ADD_PLAYER:
                    buf.writeString(data.getProfile().getName());
                    buf.withCapacity(ComponentWrapper.getAmount(data.getGameType()));
                    buf.withCapacity(data.getPing());
                    writeDisplayName(buf, data.getDisplayName());
                    break;
                case UPDATE_GAME_MODE:
                    buf.withCapacity(ComponentWrapper.getAmount(data.getGameType()));
                    break;
                case UPDATE_LATENCY:
                    buf.withCapacity(data.getPing());
                    break;
                case UPDATE_DISPLAY_NAME:
                    writeDisplayName(buf, data.getDisplayName());
                    break;
                default:
                    break;
            }
        }
    }

    private static void writeDisplayName(PacketBuffer buf, ChatComponent displayName) throws IOException {
        buf.writeBoolean(displayName != null);
        if (displayName != null) {
            buf.writeItemStack(displayName);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public PlayerListAction getAction() {
        return this.action;
    }

    public List<PlayerListData> getEntries() {
        return this.entries;
    }
}
