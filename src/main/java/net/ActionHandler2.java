/*
 * Rewrites an action packet according to the int read from its first INT field. Action 0 passes
 * its action data through unchanged and stops, but only while SpawnRegistry returns a non-null
 * logger array. Action 1 passes four booleans through and then writes four false booleans. Other
 * values change nothing.
 */
package net;

class ActionHandler2 implements ExceptionLoggingCallback {

   final ActionSource owner;


   ActionHandler2(ActionSource owner) {
      this.owner = owner;
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      Logger2[] loggers = SpawnRegistry.getLoggers();
      int action = IntegerUtils.unboxInt((Integer)ActionHelper.get(packet, PacketField.INT, 0));

      try {
         if(loggers != null) {
            if(action == 0) {
               ActionHelper.passthrough(packet, PacketField.ACTION_DATA);
               return;
            }
         }

         if(action == 1) {
            ActionHelper.passthrough(packet, PacketField.BOOLEAN);
            ActionHelper.passthrough(packet, PacketField.BOOLEAN);
            ActionHelper.passthrough(packet, PacketField.BOOLEAN);
            ActionHelper.passthrough(packet, PacketField.BOOLEAN);
            ActionHelper.write(packet, PacketField.BOOLEAN, BoolUtil.box(false));
            ActionHelper.write(packet, PacketField.BOOLEAN, BoolUtil.box(false));
            ActionHelper.write(packet, PacketField.BOOLEAN, BoolUtil.box(false));
            ActionHelper.write(packet, PacketField.BOOLEAN, BoolUtil.box(false));
         }

      } catch (Exception e) {
         // Exceptions leave as they came, since unwrap returns its argument unchanged.
         throw unwrap(e);
      }
   }

   private static Exception unwrap(Exception e) {
      return e;
   }
}
