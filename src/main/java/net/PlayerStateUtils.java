/*
 * Static helpers that forward each call to the given PlayerState and return its result unchanged.
 * They cover flushing, the inventory view, the face values, the lettered state values, the check
 * method and the list property. Every helper dereferences the state, so passing null throws
 * NullPointerException.
 */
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

    public static IntValue getStateF(PlayerState state) {
        return state.getStateF();
    }

    public static IntValue getStateA(PlayerState state) {
        return state.getStateA();
    }

    public static IntValue getStateD(PlayerState state) {
        return state.getStateD();
    }

    public static IntValue getStateG(PlayerState state) {
        return state.getStateG();
    }

    public static IntValue getStateI(PlayerState state) {
        return state.getStateI();
    }

    public static IntValue getStateH(PlayerState state) {
        return state.getStateH();
    }

    /**
     * Passes the item stack and block straight to PlayerState.check and returns its boolean.
     */
    public static boolean checkState(PlayerState state, ItemStack baseClass, BlockBase packets) {
        return state.check(baseClass, packets);
    }

    public static ListProperty getListProperty(PlayerState state) {
        return state.getListProperty();
    }
}
