/*
 * Declares three doubles, two floats and a boolean, which the handler applies to the channel's
 * CompoundValue as position, yaw, pitch and on-ground. With a registry present and a pending id
 * set, the handler only compares. If all five values equal the stored ones, it sends the id to the
 * server as a var-int and resets the pending id to -1. Any mismatch returns with no state change.
 * With a registry and no pending id, it stores position and rotation. The ground flag is stored in
 * every case that does not return early. A second handler registers the channel's EntityTracker3.
 */
package net;

final class VectorCompareTemplate extends Logger2
{
    @Override
    public void define() {
        this.addKey(DataKey.DOUBLE);
        this.addKey(DataKey.DOUBLE);
        this.addKey(DataKey.DOUBLE);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.BOOLEAN);
        this.addHandler((ExceptionLoggingCallback)(data -> {
            final double b = DoubleCodec.unbox((Double)ActionHelper.getValue(data, DataKey.DOUBLE, 0));
            final Logger2[] registry = PlayPacketRegistry.getRegistry();
            final double b2 = DoubleCodec.unbox((Double)ActionHelper.getValue(data, DataKey.DOUBLE, 1));
            final double b3 = DoubleCodec.unbox((Double)ActionHelper.getValue(data, DataKey.DOUBLE, 2));
            final float b4 = FixedPointCodec.unboxFloat((Float)ActionHelper.getValue(data, DataKey.FLOAT, 0));
            final float b5 = FixedPointCodec.unboxFloat((Float)ActionHelper.getValue(data, DataKey.FLOAT, 1));
            final boolean booleanValue = BooleanConverter.unboxBoolean((Boolean)ActionHelper.getValue(data, DataKey.BOOLEAN, 0));
            final CompoundValue compoundValue = (CompoundValue)NetworkManagerUtils.getHandlerByClass(ActionHelper.getChannel(data), CompoundValue.class);
            // Without a registry, only the ground flag below is applied.
            if (registry != null) {
                if (CompoundAccess.getPendingId(compoundValue) != -1) {
                    // the pending id is confirmed only once position and rotation match exactly
                    if (CompoundAccess.getX(compoundValue) != b) {
                        return;
                    }
                    if (CompoundAccess.getY(compoundValue) != b2) {
                        return;
                    }
                    if (CompoundAccess.getZ(compoundValue) != b3) {
                        return;
                    }
                    if (CompoundAccess.getYaw(compoundValue) != b4) {
                        return;
                    }
                    // Floats are compared with exact equality, so a pitch that differs by any
                    // amount leaves the id pending.
                    if (CompoundAccess.getPitch(compoundValue) == b5) {
                        // The reply is created from the incoming data with 0 and carries only the
                        // pending id.
                        final Packet3 data2 = ActionHelper.create(data, 0);
                        ActionHelper.addKey(data2, DataKey.VAR_INT, IntegerUtils.boxInt(CompoundAccess.getPendingId(compoundValue)));
                        // Sent to AnimalTag with both flags true.
                        ActionHelper.sendToServerWithFlags(data2, AnimalTag.class, true, true);
                        // Resetting to -1 sends later packets down the storing path below, and
                        // lets CompoundPositionTemplate store yaw and pitch again.
                        CompoundAccess.setPendingId(compoundValue, -1);
                    }
                    // A pending id always returns here, matched or not, so the ground flag is not
                    // stored.
                    return;
                }
                // Position and rotation are stored only when a registry exists and no id is
                // pending.
                CompoundAccess.setPosition(compoundValue, b, b2, b3);
                CompoundAccess.setYaw(compoundValue, b4);
                CompoundAccess.setPitch(compoundValue, b5);
            }
            CompoundAccess.setOnGround(compoundValue, booleanValue);
        }));
        this.addHandler((ExceptionLoggingCallback)(data -> EntityTracker.register((EntityTracker3)NetworkManagerUtils.getHandlerByClass(ActionHelper.getChannel(data), EntityTracker3.class))));
    }
    
    private static Exception unwrap(final Exception whatAttemptedWrong) {
        return whatAttemptedWrong;
    }
}
