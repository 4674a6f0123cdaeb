package net;

/**
 * A mob a player can own: the owner's id (the player's unique id as text; empty while it has no
 * owner) and whether it was told to sit. The owner is looked up among the world's players.
 */
public abstract class TameableEntity extends TargetingMob implements TameableMob, NamedProvider {
    protected String ownerId = "";
    private boolean sitting;

    public TameableEntity(World world) {
        super(world);
    }

    @Override
    public String getOwnerId() {
        return this.ownerId;
    }

    @Override
    public LivingCreature getOwner() {
        for (PlayerEntity player : this.world.getPlayers()) {
            if (player.getUniqueID().toString().equals(this.ownerId)) {
                return player;
            }
        }
        return null;
    }

    @Override
    public boolean isSitting() {
        return this.sitting;
    }

    public void setSitting(boolean sitting) {
        this.sitting = sitting;
    }

    /** Whether it may turn on the target on its owner's account; a kind of mob narrows this. */
    public boolean shouldAttackEntity(LivingCreature target, LivingCreature owner) {
        return true;
    }
}
