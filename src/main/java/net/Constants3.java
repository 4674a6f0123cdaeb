package net;

public final class Constants3
{

    private Constants3() {}

    public static final TextRenderer defaultLimiter;

    /** The same font, under the name the heads-up display reads. */
    public static final TextRenderer DEFAULT;

    static 
    {
        defaultLimiter = SlotState.getSlot(SftThinSettings.settings, 20);
        DEFAULT = defaultLimiter;
    }
}
