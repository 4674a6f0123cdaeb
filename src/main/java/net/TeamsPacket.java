/*
 * Reads and writes a team change in a fixed field order, with the action byte choosing which
 * groups follow the name. Read and write test the same action values, so a packet written from
 * what was read keeps its shape. Fields an action does not carry stay at their defaults. handle
 * passes the packet to the visitor's visit method.
 */
package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Changes a team of the scoreboard. The action: 0 makes the team, 1 removes it, 2 changes its
 * looks and rules, 3 adds players, 4 removes players. Making and changing carry the shown name,
 * the prefix and suffix, the friendly-fire flags, the name-tag visibility and the colour; making,
 * adding and removing carry the player names.
 */
public class TeamsPacket implements BufferSerializer<PacketVisitor> {
    private String name = "";
    private String displayName = "";
    private String prefix = "";
    private String suffix = "";
    private String visibility = "";
    /**
     * -1 marks that no colour was read; for actions 1, 3 and 4 it is never written.
     */
    private int color = -1;
    private int friendlyFlags;
    private int action;
    private final Collection<String> players = new ArrayList<>();

    public TeamsPacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.name = buf.readString(16);
        // Any action other than 0 to 4 leaves only the name and the action read.
        this.action = buf.readByte();
        if (this.action == 0 || this.action == 2) {
            this.displayName = buf.readString(32);
            this.prefix = buf.readString(16);
            this.suffix = buf.readString(16);
            this.friendlyFlags = buf.readByte();
            this.visibility = buf.readString(32);
            this.color = buf.readByte();
        }
        if (this.action == 0 || this.action == 3 || this.action == 4) {
            // The player count comes from getReadableCount, and that many names are read. Players
            // are appended, so reading twice into one packet keeps the earlier names.
            int count = buf.getReadableCount();
            for (int i = 0; i < count; ++i) {
                this.players.add(buf.readString(16));
            }
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(this.name);
        buf.writeByte(this.action);
        if (this.action == 0 || this.action == 2) {
            buf.writeString(this.displayName);
            buf.writeString(this.prefix);
            buf.writeString(this.suffix);
            buf.writeByte(this.friendlyFlags);
            buf.writeString(this.visibility);
            buf.writeByte(this.color);
        }
        if (this.action == 0 || this.action == 3 || this.action == 4) {
            // The player count is passed to withCapacity ahead of the names, in the position where
            // read takes its count.
            buf.withCapacity(this.players.size());
            for (String player : this.players) {
                buf.writeString(player);
            }
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public String getName() {
        return this.name;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public String getVisibility() {
        return this.visibility;
    }

    public int getColor() {
        return this.color;
    }

    public int getFriendlyFlags() {
        return this.friendlyFlags;
    }

    public int getAction() {
        return this.action;
    }

    public Collection<String> getPlayers() {
        return this.players;
    }
}
