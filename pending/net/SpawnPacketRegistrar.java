/*
 * Registers spawn handlers for entities, mobs and players on a registry, and has its EntityTracker
 * watch destroy and metadata packets.
 */
package net;

public class SpawnPacketRegistrar {

	public static void register(Flag2 reg) {
		// Looked up first because the mob and player handlers and both watch calls share this
		// tracker.
		EntityTracker tracker = (EntityTracker) ProtocolRegistry.getComponent(reg, EntityTracker.class);
		ProtocolRegistry.registerHandler(reg, ClientPacketType.SPAWN_ENTITY, new SpawnEntityHandler());
		ProtocolRegistry.registerHandler(reg, ClientPacketType.SPAWN_MOB, new SpawnMobHandler(tracker));
		ProtocolRegistry.registerHandler(reg, ClientPacketType.SPAWN_PLAYER, new SpawnPlayerHandler(tracker));
		TrackerHooks.watch(tracker, ClientPacketType.DESTROY_ENTITIES);
		TrackerHooks.watchMetadata(tracker, ClientPacketType.ENTITY_METADATA, MetadataTypes.defaultType, RegistryHolder.listType);
	}
}
