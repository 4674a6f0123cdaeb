package net;

public class InventoryCheck {
    /**
     * Whether AutoEquip follows a taken slot with a second click. The repo gives no rule for when
     * the check is ready, so it never is.
     */
    public static boolean isReady() {
        return false;
    }
}
