package net;

/** Sets the game mode the player controller plays in. */
public class ControllerAccess {
    public static void setGameType(PlayerController controller, Component gameType) {
        controller.setGameType(gameType);
    }
}
