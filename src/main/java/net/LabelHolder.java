package net;

public class LabelHolder
{
    /**
     * Starts as two nulls; the getter returns this same array, not a copy.
     */
    private static String[] cachedLabels = new String[2];

    public static int getCount(LabelSource map)
    {
        return map.getCount();
    }

    public static void setCachedLabels(String[] cachedLabels) {
        LabelHolder.cachedLabels = cachedLabels;
    }

    public static String[] getCachedLabels() {
        return cachedLabels;
    }
}
