/*
 * A player component registered with NameTargetType.PLAYER, plus a static rawName string. The
 * static initializer turns a null rawName into an empty string, so reads after class load return
 * "" until it is set again.
 */
package net;

public class PlayerNameHolder extends PlayerComponentBase {
    private static String rawName;

    public PlayerNameHolder(Context2 context) {
        super(context, NameTargetType.PLAYER);
    }

    public static void setRawName(String rawName) {
        PlayerNameHolder.rawName = rawName;
    }

    public static String getRawName() {
        return rawName;
    }

    static {
        if (getRawName() == null) {
            setRawName("");
        }
    }
}
