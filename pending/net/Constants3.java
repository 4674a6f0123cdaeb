package net;

public final class Constants3
{

    private Constants3() {}

    public static final TextRenderer defaultLimiter;

    static 
    {
        defaultLimiter = SlotState.getSlot(SftThinSettings.settings, 20);
    }
}
