/*
 * Maps the generic first and second getters to posX and posZ.
 */
package net;

public class IntPairAccessor {

   public static int getFirst(IntPairPacket4 packet) {
      return packet.getPosX();
   }

   public static int getSecond(IntPairPacket4 packet) {
      return packet.getPosZ();
   }
}
