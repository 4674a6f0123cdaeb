package net;

/**
 * The object types the spawn rewriters tell apart; and the minecart kinds, by id or by cart.
 */
public enum MinecartType {
    MINECART, FALLING_BLOCK, ITEM_FRAME, TRIDENT, TIPPED_ARROW;

    public static MinecartType2 byId(int id) {
        return MinecartType2.byId(id);
    }

    public static MinecartType2 typeOf(AbstractMinecart cart) {
        return cart.getMinecartType();
    }
}
