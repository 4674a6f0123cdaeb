package net;

/**
 * While enabled, the player's block reach is the distance set here instead of the game's own.
 * It starts at the longer of the two reaches PlayerController knows.
 */
public class ReachCapability extends Module {
    private final FloatValue distance = ValueFactory.ofFloat(5.0F);

    public ReachCapability(Client client) {
        super(client, ReachCapability.class.getSimpleName(), ElementType2.PLAYER, "");
    }

    public FloatValue getDistance() {
        return this.distance;
    }
}
