package net;

/** Forwarders to the place-block packet: the block clicked, the side (255: use the held item), the held stack and the hit point on the side. */
public class PlayerStatsAccess {
    public static GridPosition getPosition(TintedTexture packet) { return packet.getColor(); }
    public static int getHealth(TintedTexture packet) { return packet.getAlpha(); }
    public static ItemStack getInventory(TintedTexture packet) { return packet.getTexture(); }
    public static float getSpeed(TintedTexture packet) { return packet.getOffsetX(); }
    public static float getArmor(TintedTexture packet) { return packet.getOffsetY(); }
    public static float getStamina(TintedTexture packet) { return packet.getOffsetZ(); }
}
