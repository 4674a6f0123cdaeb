/*
 * Attaches a new handler for each of three packet types to the given task through EventDispatch:
 * mob spawn, then player spawn, then entity metadata.
 */
package net;

public class SpawnPacketRegistry
{
    public static void register(final Task task) {
        EventDispatch.dispatch(task, PacketType.SPAWN_MOB, new SpawnMobHandler());
        EventDispatch.dispatch(task, PacketType.SPAWN_PLAYER, new SpawnPlayerHandler());
        EventDispatch.dispatch(task, PacketType.ENTITY_METADATA, new EntityMetadataHandler());
    }
}
