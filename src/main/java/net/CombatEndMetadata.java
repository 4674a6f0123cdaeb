package net;

/** Broadcast metadata: a fight of the player ended; the opponent may be null. */
public class CombatEndMetadata extends StreamContext {
    private final PlayerEntity player;
    private final LivingCreature opponent;

    public CombatEndMetadata(PlayerEntity player, LivingCreature opponent) {
        this.player = player;
        this.opponent = opponent;
    }
}
