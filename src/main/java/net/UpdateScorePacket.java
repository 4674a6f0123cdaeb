package net;

import java.io.IOException;

/** Sets or removes a player's score in an objective: the name, the action, the objective, then the value unless removed. */
public class UpdateScorePacket implements BufferSerializer<PacketVisitor> {
    private String playerName;
    private String objectiveName;
    private int value;
    private ScoreAction action;

    public UpdateScorePacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.playerName = buf.readString(32767);
        this.action = (ScoreAction) buf.readEnum(ScoreAction.class);
        this.objectiveName = buf.readString(32767);
        if (this.action != ScoreAction.REMOVE) {
            this.value = buf.getReadableCount();
        }
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(this.playerName);
        buf.writeEnum(this.action);
        buf.writeString(this.objectiveName);
        if (this.action != ScoreAction.REMOVE) {
            buf.withCapacity(this.value);
        }
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public String getPlayerName() {
        return this.playerName;
    }

    public String getObjectiveName() {
        return this.objectiveName;
    }

    public int getValue() {
        return this.value;
    }

    public ScoreAction getAction() {
        return this.action;
    }
}
