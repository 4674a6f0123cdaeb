/*
 * Declares two floats and a boolean, then registers two handlers. The first writes them into the
 * channel's CompoundValue: yaw and pitch are stored only when a registry exists and the pending id
 * is -1, and the on-ground flag is stored unless a pending id caused an early return. The second
 * handler registers the channel's EntityTracker3.
 */
package net;

final class CompoundPositionTemplate extends Logger2
{
    @Override
    public void define() {
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.FLOAT);
        this.addKey(DataKey.BOOLEAN);
        this.addHandler((ExceptionLoggingCallback)(data -> {
            final Logger2[] registry = PlayPacketRegistry.getRegistry();
            final CompoundValue compoundValue = (CompoundValue)NetworkManagerUtils.getHandlerByClass(ActionHelper.getChannel(data), CompoundValue.class);
            if (registry != null) {
                // A pending id other than -1 returns here, so the ground flag below is skipped as
                // well.
                if (CompoundAccess.getPendingId(compoundValue) != -1) {
                    return;
                }
                CompoundAccess.setYaw(compoundValue, FixedPointCodec.unboxFloat((Float)ActionHelper.getValue(data, DataKey.FLOAT, 0)));
                CompoundAccess.setPitch(compoundValue, FixedPointCodec.unboxFloat((Float)ActionHelper.getValue(data, DataKey.FLOAT, 1)));
            }
            // Reached with no registry, or with a registry and a pending id of -1.
            CompoundAccess.setOnGround(compoundValue, BooleanConverter.unboxBoolean((Boolean)ActionHelper.getValue(data, DataKey.BOOLEAN, 0)));
        }));
        this.addHandler((ExceptionLoggingCallback)(data -> EntityTracker.register((EntityTracker3)NetworkManagerUtils.getHandlerByClass(ActionHelper.getChannel(data), EntityTracker3.class))));
    }
    
    private static Exception unwrap(final Exception whatAttemptedWrong) {
        return whatAttemptedWrong;
    }
}
