/*
 * Static pass-throughs to the getters of RayTraceResult (hit vector, position, side) and
 * PlayerDigPacket (status, position, facing). Each one dereferences its argument, so a null
 * argument throws NullPointerException.
 */
package net;

public class HolderAccessors {
   public static Vec3 getHitVector(RayTraceResult h) {
      return h.getHitVector();
   }

   public static GridPosition getPosition(RayTraceResult h) {
      return h.getPosition();
   }

   public static Direction getSide(RayTraceResult h) {
      return h.getSide();
   }

   public static PlayerAction getStatus(PlayerDigPacket packet) {
      return packet.getStatus();
   }

   public static GridPosition getPos(PlayerDigPacket packet) {
      return packet.getPos();
   }

   public static Direction getFacing(PlayerDigPacket packet) {
      return packet.getFacing();
   }
}
