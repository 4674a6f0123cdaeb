/*
 * Keeps a static int state and three lookups, and each lookup makes the same
 * textRenderer.getStateAt(slotIndex) call and returns its result unchanged.
 */
package net;

public class SlotState {
    private static int state;

    public static TextRenderer getSlot(StateProvider textRenderer, int slotIndex) {
        return textRenderer.getStateAt(slotIndex);
    }

    public static TextRenderer create(StateProvider textRenderer, int slotIndex) {
        return textRenderer.getStateAt(slotIndex);
    }

    public static TextRenderer createFont(StateProvider textRenderer, int slotIndex) {
        return textRenderer.getStateAt(slotIndex);
    }

    public static void setState(int slotVal) {
        state = slotVal;
    }

    public static int getState() {
        return state;
    }

    static {
        if (checkState() == 0) {
            setState(89);
        }
    }

    /**
     * Returns 26 when state is 0 and 0 otherwise, so the static block sets 89 only when state is
     * already nonzero.
     */
    public static int checkState() {
        if (getState() == 0) return 26;
        return 0;
    }
}
