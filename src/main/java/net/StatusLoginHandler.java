/*
 * Registers status and login packet ids, attaching custom handlers to a few of them. It also turns
 * login UUID strings into UUID objects, inserting dashes when needed.
 */
package net;

import java.util.UUID;

public class StatusLoginHandler extends PacketHandlerBase {
   @Override
   protected void registerPackets() {
      String name = Entity6.getName();
      // In every registration here the two numbers are equal.
      registerHandler(ConnectionPhase.STATUS, 0, 0, new ItemPickupTask(this));
      String nameCopy = name;
      registerPacket(ConnectionPhase.STATUS, 1, 1);
      registerPacket(ConnectionPhase.LOGIN, 0, 0);
      registerPacket(ConnectionPhase.LOGIN, 1, 1);
      registerHandler(ConnectionPhase.LOGIN, 2, 2, new LoginHandler(this));
      registerPacket(ConnectionPhase.LOGIN, 3, 3);
      registerSend(ConnectionPhase.LOGIN, 4, 4);
      registerSend(ConnectionPhase.STATUS, 0, 0);
      registerSend(ConnectionPhase.STATUS, 1, 1);
      registerSend(ConnectionPhase.LOGIN, 0, 0, new ActionForwardTask(this));
      registerSend(ConnectionPhase.LOGIN, 1, 1);
      registerSend(ConnectionPhase.LOGIN, 2, 2);
      if(nameCopy != null) {
         Logger2.log("");
      }
   }

   /**
    * Inserts from the highest position down so earlier positions still refer to the original
    * string. A 32-character string gets dashes before its characters 20, 16, 12 and 8, giving
    * groups of 8-4-4-4-12.
    */
   public static String insertUuidDashes(String uuidString) {
      StringBuilder sb = new StringBuilder(uuidString);
      StringBuilderHelper.insertChar(sb, 20, '-');
      StringBuilderHelper.insertChar(sb, 16, '-');
      StringBuilderHelper.insertChar(sb, 12, '-');
      StringBuilderHelper.insertChar(sb, 8, '-');
      return sb.toString();
   }

   protected UUID parseUuid(Packet3 packet) throws Exception {
      String name = Entity6.getName();
      // The UUID text is read from the packet under DataKey.STRING.
      String uuid = (String)ActionHelper.getValue(packet, DataKey.STRING);
      String nameCopy = name;

      try {
         // Undashed 32-character ids get their dashes before parsing
         if(nameCopy == null && StringUtils2.length(uuid) == 32) {
            uuid = insertUuidDashes(uuid);
         }
      } catch (Exception e) {
         throw unwrapException(e);
      }

      // When getName() is non-null or the length is not 32, the string is parsed exactly as read.
      return UuidHelper.parseUuid(uuid);
   }

   /**
    * Returns the exception as is, so the catch above rethrows the original exception.
    */
   private static Exception unwrapException(Exception t) {
      return t;
   }
}
