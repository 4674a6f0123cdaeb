/*
 * Returns a PlayerEvent's getName result through a static call.
 */
package net;

import net.braremex.PlayerEvent;

public class NameAccessor {

    public static String getDisplayName(PlayerEvent event) {
        return event.getName();
    }

}
