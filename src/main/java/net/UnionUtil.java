/*
 * Forwarders onto a server event: isEnabled reports the event's failed flag, getLabel its label,
 * and setFlag sets its handled flag.
 */
package net;

import net.braremex.ServerEvent;

public class UnionUtil {
    public static boolean isEnabled(ServerEvent event) {
        return event.isFailed();
    }

    public static String getLabel(ServerEvent event) {
        return event.getLabel();
    }

    public static void setFlag(ServerEvent event, boolean handled) {
        event.setHandled(handled);
    }
}
