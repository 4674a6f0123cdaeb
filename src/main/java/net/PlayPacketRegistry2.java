/*
 * Registers packet mappings for the PLAY state on a Registry4. Each call pairs two packet ids,
 * either with a behavior object through registerHandler or mapPacket, or as a plain id mapping
 * through mapPacketId. The second ids 26, 24 and 27 each appear in two calls.
 */
package net;

public class PlayPacketRegistry2 {
   public static void registerAll(Registry4 registry) {
      // The first mapping goes through registerHandler with an EmptyTemplate built from null,
      // unlike the mapPacket calls that follow.
      HandlerRegistry.registerHandler(registry, ProtocolState.PLAY, 16, 26, new EmptyTemplate(null));
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 27, 26, new ByteStateCycleBehavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 37, 21, new Packet37Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 38, 23, new Packet38Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 39, 22, new Packet39Behavior());
      HandlerRegistry.mapPacketId(registry, ProtocolState.PLAY, 40, 20);
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 41, 24, new Packet41Behavior());
      HandlerRegistry.mapPacketId(registry, ProtocolState.PLAY, 47, 10);
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 48, 19, new Packet48Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 49, 30, new Packet49Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 52, 25, new Packet52Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 57, 28, new Packet57Behavior());
      Logger2[] flags = PlayPacketRegistry.getRegistry();
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 58, 27, new VisibilityInitBehavior());
      HandlerRegistry.mapPacketId(registry, ProtocolState.PLAY, 59, 18);
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 60, 4, new Packet60Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 64, 27, new Packet64Behavior());
      HandlerRegistry.mapPacketId(registry, ProtocolState.PLAY, 73, 13);
      Logger2[] flagsCopy = flags;
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 74, 24, new Packet74Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 75, 32, new Packet75Behavior());
      HandlerRegistry.mapPacket(registry, ProtocolState.PLAY, 76, 29, new Packet76Behavior());
      // After all mappings are registered, the shared PlayPacketRegistry array is replaced by a
      // new two-element array, but only when Logger2 has no active instance.
      if(Logger2.active() == null) {
         PlayPacketRegistry.setRegistry(new Logger2[2]);
      }

   }
}
