package net;

import java.util.UUID;

/** The uuid of a connection's player, as its SessionHolder keeps it; null before it joined. */
public class UuidResolver {
    public static UUID resolveUuid(Context2 connection) {
        SessionHolder holder = connection.get(SessionHolder.class);
        return holder == null ? null : holder.uuid();
    }
}
