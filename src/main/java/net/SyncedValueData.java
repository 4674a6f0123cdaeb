package net;

import java.io.IOException;

public class SyncedValueData extends MotionState {
    public SyncedValueData() {
        this.flying = true;
    }

    public SyncedValueData(float rotationYaw, float rotationPitch, boolean isSneaking) {
        this.yaw = rotationYaw;
        this.pitch = rotationPitch;
        this.sneaking = isSneaking;
        this.flying = true;
    }

    @Override
    public void read(PacketBuffer buffer) throws IOException {
        this.yaw = PacketBufferHelper.readFloat(buffer);
        this.pitch = PacketBufferHelper.readFloat(buffer);
        super.read(buffer);
    }

    @Override
    public void write(PacketBuffer buffer) throws IOException {
        PacketBufferHelper.writeFloat(buffer, yaw);
        PacketBufferHelper.writeFloat(buffer, pitch);
        super.write(buffer);
    }
}
