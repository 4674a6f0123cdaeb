/*
 * A player component registered with ViewTargetType.PLAYER, plus a static playerLabel string. The
 * static initializer turns a null label into an empty string, so reads after class load return ""
 * until it is set again.
 */
package net;

public class PlayerView extends PlayerComponentBase {
    private static String playerLabel;

    public PlayerView(Context2 context) {
        super(context, ViewTargetType.PLAYER);
    }

    public static void setPlayerLabel(String playerLabel) {
        PlayerView.playerLabel = playerLabel;
    }

    public static String getPlayerLabel() {
        return playerLabel;
    }

    static {
        if (getPlayerLabel() == null) {
            setPlayerLabel("");
        }
    }
}
