/*
 * Player component built with FishType.PLAYER, plus a static names array shared by every instance
 * that holds five nulls until setNames replaces it.
 */
package net;

public class PlayerEntity3 extends PlayerComponentBase {

    private static String[] names = new String[0x5];

    public PlayerEntity3(Context2 ctx) {
        super(ctx, FishType.PLAYER);
    }

    public static void setNames(String[] names) {
        PlayerEntity3.names = names;
    }

    public static String[] getNames() {
        return names;
    }

}
