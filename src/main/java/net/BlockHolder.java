package net;

/** The blocks the achievements table shows as icons (see EntryTable); the block registry fills them in. */
public class BlockHolder {
    public static Block alphaIcon;
    public static Block bravoIcon;
    public static Block deltaIcon;
    public static Block kiloIcon;
    public static Block quebecIcon;
    public static Block sierraIcon;
    public static Block xrayIcon;
    public static Block yankeeIcon;
    public static Block oneIcon;
    public static Block fiveIcon;
}
