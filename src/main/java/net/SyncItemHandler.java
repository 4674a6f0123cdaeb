package net;

class SyncItemHandler implements ExceptionLoggingCallback {
   final DialogRules owner;

   SyncItemHandler(DialogRules owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packetEntityMetadata) throws Exception {
      int state = Clock.getTick();

      try {
         if (IntegerUtils.unboxInt(ConnectionHelper2.get(packetEntityMetadata, PacketField.INT, 0)) == 2) {
            Player2 player = (Player2)NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getConnection(packetEntityMetadata), Player2.class);

            try {
               // With a zero state the player is only flushed
               if (state != 0) {
                  if (!PacketSender6.isReady(player)) {
                     return;
                  }

                  PacketSender6.send(player, (Slot3)null);
               }
            } catch (Exception e) {
               throw rethrow(e);
            }

            try {
               PacketSender6.flush(player, false);
            } catch (Exception e) {
               throw rethrow(e);
            }
         }

      } catch (Exception e) {
         throw rethrow(e);
      }
   }

   private static Exception rethrow(Exception exception) {
      return exception;
   }
}
