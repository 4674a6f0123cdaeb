/*
 * Minecart a player can ride. canAddRider mounts the asking player when the cart is empty or
 * already carries that player. onActivatorRail, when powered, ejects the rider and starts a shake.
 */
package net;

public class RideableMinecart extends AbstractMinecart {

    public RideableMinecart(World world) {
        super(world);
    }

    public RideableMinecart(World world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public boolean canAddRider(PlayerEntity rider) {
        // If a different player rides, true is returned but nobody is mounted.
        if (this.riddenByEntity != null && this.riddenByEntity instanceof PlayerEntity && this.riddenByEntity != rider) {
            return true;
        }
        // A non-player rider blocks mounting.
        if (this.riddenByEntity != null && this.riddenByEntity != rider) {
            return false;
        }
        // Mounting is done only when the world is not remote; the remote side still returns true.
        if (!this.world.isRemote) {
            rider.mountEntity(this);
        }
        return true;
    }

    @Override
    public void onActivatorRail(int i, int j, int k, boolean flag) {
        if (flag) {
            if (this.riddenByEntity != null) {
                this.riddenByEntity.mountEntity((Entity4)null);
            }
            // A new shake starts only after the last one has died down: the direction flips,
            // amplitude 10, damage 50.
            if (this.getRollingAmplitude() == 0) {
                this.setRollingDirection(-this.getRollingDirection());
                this.setRollingAmplitude(10);
                this.setDamageTaken(50.0f);
                this.setBeenAttacked();
            }
        }
    }

    @Override
    public MinecartType2 getMinecartType() {
        return MinecartType2.RIDEABLE;
    }
}
