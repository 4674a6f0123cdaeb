package net;

public class PlayerStateUtils {

    public static void flushState(PlayerState state) {
        state.flush();
    }

    public static CardFace getInventoryView(PlayerState state) {
        return state.getInventoryView();
    }

    public static CardFace getCurrentFace(PlayerState state) {
        return state.getCurrentFace();
    }

    public static CardFace getDefaultFace(PlayerState state) {
        return state.getDefaultFace();
    }

    public static CardFace getPreviousFace(PlayerState state) {
        return state.getPreviousFace();
    }

    public static CardFace getNextFace(PlayerState state) {
        return state.getNextFace();
    }

    public static CardFace getActiveFace(PlayerState state) {
        return state.getActiveFace();
    }

    public static CardFace getHiddenFace(PlayerState state) {
        return state.getHiddenFace();
    }

    public static boolean checkState(PlayerState state, ItemStack baseClass, SlotRef packets) {
        return state.check(baseClass, packets);
    }

    public static ListProperty getListProperty(PlayerState state) {
        return state.getListProperty();
    }
}
