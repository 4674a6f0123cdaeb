package net;

/**
 * Static pass-throughs to StackList. A null list throws NullPointerException.
 */
public class SlotHelper {

    private static boolean initialized;

    static {
        if (!needsInit()) {
            setInitialized(true);
        }
    }

    public static int getSize(StackList stackList) {
        return stackList.getSize();
    }

    /**
     * Delegates to getStack.
     */
    public static SceneRenderer getAt(StackList stackList, int index) {
        return stackList.getStack(index);
    }

    public static void setInitialized(boolean initialized) {
        SlotHelper.initialized = initialized;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean needsInit() {
        // Evaluates as (8 << 1) ^ 0xFFFFFFFE = 16 ^ 0xFFFFFFFE, which is never 0. So the static
        // block leaves initialized false.
        return isInitialized() ? false : (8 << 2 - 1 ^ 0xFFFFFFFE) != 0;
    }
}
