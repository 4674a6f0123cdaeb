package net;

/** Broadcast metadata: a player died, to the killer if known, with the death message. */
public class DeathMetadata extends StreamContext {
    private final PlayerEntity player;
    private final LivingCreature killer;
    private String message;

    public DeathMetadata(PlayerEntity player, LivingCreature killer) {
        this.player = player;
        this.killer = killer;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
