package net;

public class PlayerStateUtils {

    public static void flushState(PlayerState state) {
        state.flush();
    }

    public static IntValue getInventoryView(PlayerState state) {
        return state.getInventoryView();
    }

    public static IntValue getCurrentFace(PlayerState state) {
        return state.getCurrentFace();
    }

    public static IntValue getDefaultFace(PlayerState state) {
        return state.getDefaultFace();
    }

    public static IntValue getPreviousFace(PlayerState state) {
        return state.getPreviousFace();
    }

    public static IntValue getNextFace(PlayerState state) {
        return state.getNextFace();
    }

    public static IntValue getActiveFace(PlayerState state) {
        return state.getActiveFace();
    }

    public static IntValue getHiddenFace(PlayerState state) {
        return state.getHiddenFace();
    }

    public static boolean checkState(PlayerState state, ItemStack baseClass, BlockBase packets) {
        return state.check(baseClass, packets);
    }

    public static ListProperty getListProperty(PlayerState state) {
        return state.getListProperty();
    }
}
