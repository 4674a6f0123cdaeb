package net;

public class PlayerUtil {
    public static float getEyeOffset(AbstractClientPlayer player) { return player.getEyeHeight(); }
    /** The skin the player is drawn with: the texture its renderer binds for it. */
    public static ResourceId getSkinLocation(AbstractClientPlayer player) { return GameAccessor2.getInventory(GameAccessor2.getInstance()).lookup(player).getTexture(player); }
    public static boolean isInvisible(AbstractClientPlayer player) { return player.isInvisible(); }
    public static int getItemUseRemaining(AbstractClientPlayer player) { return player.getItemInUseCount(); }
}
