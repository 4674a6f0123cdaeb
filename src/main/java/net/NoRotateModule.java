package net;

/**
 * While enabled, the player keeps its own turn when the server sets its position: the client play
 * handler moves the player and only reports the server's turn back.
 */
public class NoRotateModule extends Module {
    public NoRotateModule(Client client) {
        super(client, NoRotateModule.class.getSimpleName(), ElementType2.PLAYER, "");
    }
}
