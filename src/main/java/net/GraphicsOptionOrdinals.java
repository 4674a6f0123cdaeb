package net;

/** Which number setting each shader option button shows, by the option's ordinal; 0 for none. */
public class GraphicsOptionOrdinals {
    public static int[] ordinalMap = new int[GraphicsOption.values().length];
}
