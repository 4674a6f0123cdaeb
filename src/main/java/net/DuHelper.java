package net;

public class DuHelper {
    /**
     * Starts as four zeroed ints; the setter replaces the reference and copies no elements.
     */
    private static int[] cachedInts = new int[4];

    public static Vehicle obtain(final int index) {
        return Vehicle.find(index);
    }

    public static boolean isEnabled(final Vehicle sync) {
        return sync.isEnabled();
    }

    public static boolean isReady(final Vehicle sync) {
        return sync.isReady();
    }

    public static void setRt(final Vehicle sync, final Config2 rt) {
        sync.copyFrom(rt);
    }

    public static void setValue(final Vehicle sync, final float value) {
        sync.update(value);
    }

    public static void recycle(final Vehicle sync) {
        Vehicle.register(sync);
    }

    public static void setCachedInts(int[] cachedInts) {
        DuHelper.cachedInts = cachedInts;
    }

    public static int[] getCachedInts() {
        return cachedInts;
    }
}
