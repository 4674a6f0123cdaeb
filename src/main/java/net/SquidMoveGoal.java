package net;

/**
 * A squid swims about: when it has no way to go (or now and then, or out of water) it picks a new
 * random direction, slower up and down than across.
 */
public class SquidMoveGoal extends Goal {
    private final Squid squid;

    public SquidMoveGoal(Squid squid) {
        this.squid = squid;
    }

    @Override
    public boolean shouldExecute() {
        return true;
    }

    @Override
    public void updateTask() {
        int idle = this.squid.getIdleTime();
        if (idle > 100) {
            this.squid.setMovementVector(0.0F, 0.0F, 0.0F);
        } else if (this.squid.getRandom().nextInt(50) == 0 || !this.squid.isInWater() || !this.squid.hasMovementVector()) {
            float angle = this.squid.getRandom().nextFloat() * (float) Math.PI * 2.0F;
            float x = (float) Math.cos(angle) * 0.2F;
            float y = -0.1F + this.squid.getRandom().nextFloat() * 0.2F;
            float z = (float) Math.sin(angle) * 0.2F;
            this.squid.setMovementVector(x, y, z);
        }
    }
}
