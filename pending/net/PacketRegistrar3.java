/*
 * Binds handler objects to packet types in the given Registry4: seven server-side types, then four
 * client-side ones, each with a new instance on every call. MAP_BULK_CHUNK and USE_ITEM use a
 * four-argument overload whose third argument is null.
 */
package net;

// Registers handler implementations for packet types.
public class PacketRegistrar3 {
   public static void registerHandlers(Registry4 registry) {
      HandlerRegistry.register(registry, ServerPacketType.UPDATE_SIGN, new AudioRules());
      HandlerRegistry.register(registry, ServerPacketType.EFFECT, new MovementRules());
      HandlerRegistry.register(registry, ServerPacketType.NAMED_SOUND, new PiglinCriteria());
      HandlerRegistry.register(registry, ServerPacketType.CHUNK_DATA, new BrewingCriteria());
      // HandlerRegistry decides what the null slot of this overload means; this call and the
      // USE_ITEM one are the only ones that pass it.
      HandlerRegistry.register(registry, ServerPacketType.MAP_BULK_CHUNK, null, new QuestRules());
      HandlerRegistry.register(registry, ServerPacketType.BLOCK_ENTITY_DATA, new SleepCriteria());
      HandlerRegistry.register(registry, ServerPacketType.BLOCK_CHANGE, new BasicCriteria());

      HandlerRegistry.register(registry, ClientPacketType.UPDATE_SIGN, new SoundRules());
      HandlerRegistry.register(registry, ClientPacketType.PLAYER_DIGGING, new AnimalCriteria());
      HandlerRegistry.register(registry, ClientPacketType.USE_ITEM, null, new EndCriteria());
      HandlerRegistry.register(registry, ClientPacketType.PLAYER_BLOCK_PLACEMENT, new CombatCriteria());
   }
}
