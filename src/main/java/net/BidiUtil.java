package net;

import com.ibm.icu.text.Bidi;

public class BidiUtil
{
    private static boolean reorderDisabled;

    static
    {
        // The flag starts false, so isReorderEnabled is true here and class initialisation sets
        // reorderDisabled to true.
        if (isReorderEnabled())
        {
            setReorderDisabled(true);
        }
    }

    public static void applyReorderingMode(final Bidi bidi, final int reorderingMode)
    {
        bidi.setReorderingMode(reorderingMode);
    }

    public static String reorder(final Bidi bidi, final int options)
    {
        return bidi.writeReordered(options);
    }

    public static void setReorderDisabled(final boolean disabled)
    {
        BidiUtil.reorderDisabled = disabled;
    }

    public static boolean isReorderDisabled()
    {
        return BidiUtil.reorderDisabled;
    }

    public static boolean isReorderEnabled()
    {
        return !isReorderDisabled();
    }
}
