package net;

/** Static forwarders onto an entry of the saved sets list. */
public class Labels {
    public static String getText(TooltipLabel label) { return label.getText(); }

    /** Whether the entry is the opened one, showing its buttons. */
    public static boolean isHovered(TooltipLabel label) { return label.isExpanded(); }
}
