package net;

import java.util.UUID;

/**
 * Static forwarders to what a connection knows of the player.
 */
public class ComponentUtils {
    public static UUID uuidOf(Entity6 player) { return player.getUuid(); }
    public static UUID getUuid(Entity6 player) { return player.getUuid(); }
    public static String toName(Entity6 player) { return player.getUsername(); }
}
