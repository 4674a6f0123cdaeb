package net;

import java.io.IOException;

/** The world's age, its time of day, and whether the day goes on. */
public class TimeUpdatePacket implements BufferSerializer<PacketVisitor> {
    private long totalWorldTime;
    private long worldTime;
    private boolean dayGoesOn;

    public TimeUpdatePacket() {
    }

    public TimeUpdatePacket(long totalWorldTime, long worldTime, boolean dayGoesOn) {
        this.totalWorldTime = totalWorldTime;
        this.worldTime = worldTime;
        this.dayGoesOn = dayGoesOn;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        this.totalWorldTime = buf.readLong();
        this.worldTime = buf.readLong();
        this.dayGoesOn = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeLong(this.totalWorldTime);
        buf.writeLong(this.worldTime);
        buf.writeBoolean(this.dayGoesOn);
    }

    @Override
    public void handle(PacketVisitor handler) {
        handler.visit(this);
    }

    public long getTotalWorldTime() {
        return this.totalWorldTime;
    }

    public long getWorldTime() {
        return this.worldTime;
    }
}
