/*
 * Applies an entity teleport packet to its tracked entity: it reads the entity id, looks the
 * entity up through the connection's tracker handler, then reads three int coordinates and two
 * byte angles and sets them as position and rotation.
 */
package net;

class EntityTeleportHandler implements ExceptionLoggingCallback {
    final PacketHandlerGroup owner;

    EntityTeleportHandler(PacketHandlerGroup owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        int entityId = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT, 0));
        int tick = TickCounter.getStep();
        MoveListener target = ContainerAccess3.getTrackedEntity((EntityTracker4) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getConnection(packet), EntityTracker4.class), entityId);
        Object rawX;
        // When the step counter is zero, x is read at once; otherwise an unknown entity ends
        // handling, and the channel is flushed before x is read.
        if (tick == 0) {
            rawX = ConnectionHelper2.readField(packet, PacketField.INT, 1);
        } else {
            if (target == null) {
                return;
            }

            ConnectionHelper2.flushChannel(packet);
            rawX = ConnectionHelper2.readField(packet, PacketField.INT, 1);
        }

        int x = IntegerUtils.unboxInt((Integer) rawX);
        int y = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT, 2));
        int z = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT, 3));
        byte yaw = ByteUtil.unboxByte((Byte) ConnectionHelper2.readField(packet, PacketField.BYTE, 0));
        byte pitch = ByteUtil.unboxByte((Byte) ConnectionHelper2.readField(packet, PacketField.BYTE, 1));
        // Positions are fixed-point in 1/32 units, angles in 1/256 of a turn
        HeadRotator.setPosition(target, x / 32.0, y / 32.0, z / 32.0);
        // Signed bytes scale to degrees, e.g. 64 gives 90.0 and -128 gives -180.0.
        HeadRotator.setRotation(target, yaw * 360.0F / 256.0F, pitch * 360.0F / 256.0F);
    }
}
