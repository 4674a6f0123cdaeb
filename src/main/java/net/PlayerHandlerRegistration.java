/*
 * Registers the respawn and join-game handlers for their packet types in the given registry.
 */
package net;

public class PlayerHandlerRegistration {
    public static void registerHandlers(Registry4 registry) {
        HandlerRegistry.register(registry, PacketType.RESPAWN, new RespawnHandler());
        HandlerRegistry.register(registry, PacketType.JOIN_GAME, new JoinGameHandler());
    }
}
