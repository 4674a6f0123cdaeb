/*
 * Carries the player's abilities as a packet: it is built from a PlayerAbilities or read from a
 * PacketBuffer, and handed to a PacketVisitor. read and write must keep the same order (flag byte,
 * then fly speed, then walk speed), or the two floats land in the wrong fields.
 */
package net;

import java.io.IOException;

/**
 * The player's abilities, sent from the server: four flags in one byte, then the fly and walk
 * speeds.
 */
public class Body implements BufferSerializer<PacketVisitor> {
    private boolean invulnerable;
    private boolean flying;
    private boolean allowFlying;
    private boolean creativeMode;
    private float flySpeed;
    private float walkSpeed;

    public Body() {
    }

    /**
     * The speeds are narrowed to float because write sends them as floats.
     */
    public Body(PlayerAbilities abilities) {
        this.invulnerable = AbilitiesHelper.isInvulnerable(abilities);
        this.flying = AbilitiesHelper.isFlying(abilities);
        this.allowFlying = AbilitiesHelper.mayFly(abilities);
        this.creativeMode = AbilitiesHelper.isCreative(abilities);
        this.flySpeed = (float) AbilitiesHelper.getFlySpeed(abilities);
        this.walkSpeed = (float) AbilitiesHelper.getWalkSpeed(abilities);
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        // Bit 1 is invulnerable, 2 flying, 4 may fly and 8 creative, and higher bits are ignored;
        // a byte of 5 gives invulnerable and may fly.
        byte flags = PacketBufferHelper.readByte(buffer);
        this.invulnerable = (flags & 1) != 0;
        this.flying = (flags & 2) != 0;
        this.allowFlying = (flags & 4) != 0;
        this.creativeMode = (flags & 8) != 0;
        this.flySpeed = PacketBufferHelper.readFloat(buffer);
        this.walkSpeed = PacketBufferHelper.readFloat(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        int flags = 0;
        if (this.invulnerable) {
            flags |= 1;
        }
        if (this.flying) {
            flags |= 2;
        }
        if (this.allowFlying) {
            flags |= 4;
        }
        if (this.creativeMode) {
            flags |= 8;
        }
        // Only the low four bits are ever set, so the byte stays between 0 and 15.
        PacketBufferHelper.writeByte(buffer, flags);
        PacketBufferHelper.writeFloat(buffer, this.flySpeed);
        PacketBufferHelper.writeFloat(buffer, this.walkSpeed);
    }

    @Override
    public void handleMessage(PacketVisitor handler) {
        // Double dispatch: the visitor's overload for this type handles the packet.
        handler.visit(this);
    }

    /**
     * The getters, in order, return invulnerable, flying, may fly, creative, fly speed and walk
     * speed, whatever their names say.
     */
    public boolean isReady() {
        return this.invulnerable;
    }

    public boolean isActive() {
        return this.flying;
    }

    public boolean isVisible() {
        return this.allowFlying;
    }

    public boolean isLocked() {
        return this.creativeMode;
    }

    public float getWeight() {
        return this.flySpeed;
    }

    public float getScale() {
        return this.walkSpeed;
    }
}
