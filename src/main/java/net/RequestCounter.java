package net;

class RequestCounter implements PacketHandler {
   final CombatRules handler;
   private static final String expectedKey = decode("");

   RequestCounter(CombatRules handler) {
      this.handler = handler;
   }

   // Reverses the per-character XOR applied to obfuscated string literals.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 60;
               break;
            case 1:
               mask = 15;
               break;
            case 2:
               mask = 95;
               break;
            case 3:
               mask = 37;
               break;
            case 4:
               mask = 63;
               break;
            case 5:
               mask = 82;
               break;
            default:
               mask = 119;
               break;
         }
         chars[i] = (char)(chars[i] ^ (19 ^ mask));
      }
      return new String(chars).intern();
   }

   @Override
   public void run(Packet3 packet) throws Exception {
      String key = (String)ActionHelper.get(packet, DataKey.KEY, 0);

      try {
         if (key.equals(expectedKey)) {
            ActionHelper.set(
               packet,
               DataKey.COUNTER,
               1,
               ShortCodec.boxShort((short)(ShortCodec.unboxShort((Short)ActionHelper.get(packet, DataKey.COUNTER, 1)) + 1))
            );
         }

         return;
      } catch (Exception e) {
         throw unwrap(e);
      }
   }

   private static Exception unwrap(Exception e) {
      return e;
   }
}
