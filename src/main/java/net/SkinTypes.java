package net;

public class SkinTypes {
    /** The number the player's pose record is kept under: its entity id. */
    public static int getIndex(AbstractClientPlayer player) { return player.getEntityId(); }
}
