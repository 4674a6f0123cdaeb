package net;

/** The module PlayerController asks before it turns a block click's side to the bottom one. */
public class SneakCapability extends Module {
    public SneakCapability(Client client) {
        super(client, SneakCapability.class.getSimpleName(), ElementType2.PLAYER, "");
    }
}
