/*
 * Static accessors that delegate entry lookup to a SessionHolder or a SpectatePacket, and read or
 * replace the holder's UUID.
 */
package net;

import java.util.UUID;

public class SessionAccess {
    public static Entity4 findEntry(SessionHolder holder, WorldGenContext context) {
        return holder.find(context);
    }

    /**
     * The same lookup as above, but taken from a SpectatePacket instead of a holder.
     */
    public static Entity4 findEntry(SpectatePacket packet, WorldGenContext context) {
        return packet.find(context);
    }

    public static UUID getUuid(SessionHolder holder) {
        return holder.uuid();
    }

    public static void setUuid(SessionHolder holder, UUID uuid) {
        holder.setUuid(uuid);
    }
}
