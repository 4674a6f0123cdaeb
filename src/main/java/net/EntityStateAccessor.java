/*
 * Exposes an EntityStatePacket's entity id, location and flags through static getters named first,
 * second and third value, in that order.
 */
package net;

public class EntityStateAccessor
{
    public static GridPosition getSecondValue(final EntityStatePacket packet) {
        return packet.getLocation();
    }
    
    public static int getFirstValue(final EntityStatePacket packet) {
        return packet.getEntityId();
    }
    
    public static int getThirdValue(final EntityStatePacket packet) {
        return packet.getFlags();
    }
}
