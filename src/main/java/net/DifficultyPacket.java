package net;

import java.io.IOException;

/** The world's difficulty and whether it is locked. */
public class DifficultyPacket implements BufferSerializer<PacketVisitor> {
    private Difficulty difficulty;
    private boolean locked;

    public DifficultyPacket() {
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.difficulty = (Difficulty) buf.readEnum(Difficulty.class);
        this.locked = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeEnum(this.difficulty);
        buf.writeBoolean(this.locked);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public Difficulty getDifficulty() {
        return this.difficulty;
    }

    public boolean isLocked() {
        return this.locked;
    }
}
