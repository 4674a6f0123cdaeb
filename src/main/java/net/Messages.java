package net;

/** Where the lines shown to a player go. */
public class Messages {
    /** The chat of the HUD of the client the player plays in. */
    public static ChatHistory forPlayer(ClientPlayer player) {
        return OverlayHelper.getChat(player.getClient().ingameGui);
    }
}
