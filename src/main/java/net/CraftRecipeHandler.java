/*
 * Packet registry over four packet-type enums whose single registration is the server-side craft
 * recipe request, added with no handler object.
 */
package net;

public class CraftRecipeHandler extends Registry4<InboundPacketType, ClientPacketType, OutboundPacketType, ServerPacketType> {
   public CraftRecipeHandler() {
      super(InboundPacketType.class, ClientPacketType.class, OutboundPacketType.class, ServerPacketType.class);
   }

   @Override
   protected void registerPackets() {
      registerPacket(ServerPacketType.CRAFT_RECIPE_REQUEST);
   }
}
