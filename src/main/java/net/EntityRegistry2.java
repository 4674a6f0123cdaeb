package net;

/**
 * Names other classes keep here.
 */
public class EntityRegistry2 {
    private static String[] tags;

    public static String[] getTags() { return tags; }
    public static void setTags(String[] value) { tags = value; }
}
