package net;

import java.util.UUID;

/** The uuid of a connection's player, as its Entity6 keeps it; null before it joined. */
public class UuidResolver {
    public static UUID resolveUuid(Context2 connection) {
        Entity6 holder = connection.get(Entity6.class);
        return holder == null ? null : holder.getUuid();
    }
}
