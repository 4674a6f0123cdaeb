package net;

/** Static forwarders onto a label entry. */
public class TaggedHelper {
    public static int getId(TaggedBase label) { return label.getKey(); }

    public static String getText(TaggedBase label) { return label.getLabel(); }

    public static boolean isVisible(TaggedBase label) { return label.isEnabled(); }
}
