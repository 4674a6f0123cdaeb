/*
 * Rewrites a packet that targets a tracked projectile so that it carries the world point the
 * connection's viewer is looking at instead. Only packets whose second int is 0 are handled, and
 * the first int is read as the entity id. The channel's EntityTracker4 resolves that id, and its
 * TransformState gives the ray's origin and angles, which WorldObjectFactory.create tests against
 * the projectile within 5.0. On a hit the mode becomes 2 and x, y, z floats are written; any other
 * outcome leaves the packet unchanged.
 */
package net;

/**
 * Replaces an entity target with the position hit along the viewer's line of sight.
 *
 * @see ConnectionHelper2
 * @see EntityTracker4
 */
final class LookAtTargetHandler extends Logger2 {

    @Override
    public void defineProperties() {
        addField(PacketField.INT_VALUES, PacketField.INT_VALUE);
        addField(PacketField.BYTE_VALUE, PacketField.INT_VALUE);

        addHandler(packet -> {
            int entityId;
            // A mode other than 0 returns at once, so packets already in another form pass through
            // untouched.
            if (IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT_VALUE, 1)) == 0) {
                entityId = IntegerUtils.unboxInt((Integer) ConnectionHelper2.readField(packet, PacketField.INT_VALUE, 0));
            } else {
                return;
            }

            EntityTracker4 handle = (EntityTracker4) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), EntityTracker4.class);
            ContextHolder source = ContainerAccess3.getTrackedEntity(handle, entityId);

            // An id with no tracked entity, or one that is not a projectile, also leaves the
            // packet as it was.
            if (!(source instanceof ProjectileEntity))
                return;

            final AggPair sourcePos = ProjectileHelper.toPair((ProjectileEntity) source);
            TransformState transform = (TransformState) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.channelOf(packet), TransformState.class);
            // The ray starts 1.8 above the transform's Y, so a Y of 64 gives an origin at 65.8.
            Entity5 lookPos = new Entity5(
                    EntityAccess.getPosX(transform),
                    EntityAccess.getPosY(transform) + 1.8,
                    EntityAccess.getPosZ(transform)
            );
            double width = MathHelper2.toRadians(EntityAccess.getWidth(transform));
            double height = MathHelper2.toRadians(EntityAccess.getHeight(transform));
            // Width and height act as yaw and pitch in degrees: yaw 0 and pitch 0 give (-0, -0,
            // 1), along +Z, and pitch 90 gives roughly (0, -1, 0), straight down.
            Entity5 lookDirection = new Entity5(
                    -MathHelper2.cos(height) * MathHelper2.sin(width),
                    -MathHelper2.sin(height),
                    MathHelper2.cos(height) * MathHelper2.cos(width)
            );
            Entity5 hitPos = WorldObjectFactory.create(
                    new World3(lookPos, lookDirection),
                    sourcePos,
                    5.0d
            );
            // A null result means the ray missed within 5.0, so nothing is rewritten.
            if (hitPos != null)
                VectorMath3.add(hitPos, StateAccessor6.unwrap(sourcePos));
            else
                return;

            // Moving the mode from 0 to 2 makes another pass of this handler over the same packet
            // stop at the mode check.
            ConnectionHelper2.writeField(packet, PacketField.INT_VALUE, 1, IntegerUtils.boxInt(2));

            // x, y, z
            ConnectionHelper2.writeField(packet, PacketField.FLOAT_VALUE, FloatFactory.boxFloat((float) VectorMath3.getX(hitPos)));
            ConnectionHelper2.writeField(packet, PacketField.FLOAT_VALUE, FloatFactory.boxFloat((float) hitPos.y));
            ConnectionHelper2.writeField(packet, PacketField.FLOAT_VALUE, FloatFactory.boxFloat((float) VectorMath3.getZ(hitPos)));
        });
    }
}
