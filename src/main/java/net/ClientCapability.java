package net;

/** While enabled, a block the player starts to hit breaks at once (see PlayerController). */
public class ClientCapability extends Module {
    public ClientCapability(Client client) {
        super(client, ClientCapability.class.getSimpleName(), ElementType2.PLAYER, "");
    }
}
