/*
 * Carries one score change, made of a player name, an objective name, a value and an action. The
 * empty constructor is for reading from the buffer and the four-argument one is for sending.
 */
package net;

import java.io.IOException;

/** Sets or removes a player's score in an objective. */
public class UpdateScorePacket implements BufferSerializer<PacketVisitor> {
    private String playerName;
    private String objectiveName;
    private int value;
    private ScoreAction action;

    public UpdateScorePacket() {
    }

    public UpdateScorePacket(String playerName, String objectiveName, int value, ScoreAction action) {
        this.playerName = playerName;
        this.objectiveName = objectiveName;
        this.value = value;
        this.action = action;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // Fields are read in the order write puts them: both names, then the value, then the
        // action. Changing the order on one side means changing it on the other to match.
        this.playerName = buf.readString(32767);
        this.objectiveName = buf.readString(32767);
        // The int value goes through the getReadableCount and withCapacity pair, the same pair the
        // sign, bed and entity packets use for their ints.
        this.value = buf.getReadableCount();
        // The action is read back through readEnum with the ScoreAction class, matching writeEnum
        // in write.
        this.action = (ScoreAction) buf.readEnum(ScoreAction.class);
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeString(this.playerName);
        buf.writeString(this.objectiveName);
        buf.withCapacity(this.value);
        buf.writeEnum(this.action);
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
