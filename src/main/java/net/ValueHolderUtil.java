package net;

/**
 * Static forwarders to the value holders of the settings.
 */
public class ValueHolderUtil {
    public static Object getValue(Holder5 holder) { return holder.get(); }
    public static void setValue(Holder5 holder, Object value) { holder.set(value); }
    public static void toggle(BooleanProperty property) { property.toggle(); }
    /** A click on a boolean setting: flips it. */
    public static void release(BooleanProperty property) { property.toggle(); }
    public static boolean wrapBoolean(Boolean value) { return value; }
}
