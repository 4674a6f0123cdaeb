/*
 * Holds two floats and two flags and copies them to and from the buffer in one fixed order: fly
 * speed, walk speed, flying, can-fly.
 */
package net;

import java.io.IOException;

/**
 * The steering input of a riding player: two floats and two flags, which the server hands to the
 * player as they come (see LivingAccessors for their names).
 */
public class PlayerAbilitiesPacket implements BufferSerializer<PacketListener2> {
    private float flySpeed;
    private float walkSpeed;
    private boolean flying;
    private boolean canFly;

    /**
     * Used before read; every field stays 0 or false until read fills it.
     */
    public PlayerAbilitiesPacket() {
    }

    public PlayerAbilitiesPacket(float flySpeed, float walkSpeed, boolean flying, boolean canFly) {
        this.flySpeed = flySpeed;
        this.walkSpeed = walkSpeed;
        this.flying = flying;
        this.canFly = canFly;
    }

    @Override
    public void read(PacketBuffer buf) throws IOException {
        // The reads must mirror write's order exactly, since values are taken by position;
        // swapping two lines shifts every later value.
        this.flySpeed = buf.readFloat();
        this.walkSpeed = buf.readFloat();
        this.flying = buf.readBoolean();
        this.canFly = buf.readBoolean();
    }

    @Override
    public void write(PacketBuffer buf) throws IOException {
        buf.writeFloat(this.flySpeed);
        buf.writeFloat(this.walkSpeed);
        buf.writeBoolean(this.flying);
        buf.writeBoolean(this.canFly);
    }

    @Override
    public void handle(PacketListener2 listener) {
        // Dispatches this packet to the listener's handleAbsolutePosition.
        listener.handleAbsolutePosition(this);
    }

    public float getFlySpeed() {
        return this.flySpeed;
    }

    public float getWalkSpeed() {
        return this.walkSpeed;
    }

    public boolean isFlying() {
        return this.flying;
    }

    public boolean canFly() {
        return this.canFly;
    }
}
