/*
 * Checks a string field against a token that the static block builds once, then sends a fixed
 * response. When a registry exists, the lowercased string must contain the token, and a match
 * flushes the channel before the response is sent. Without a registry, the response is sent with
 * no check. The response is a Packet3 built with 19 that carries var-int 6, a zero position and
 * byte -1, and it is registered for AnimalTag.
 */
package net;

final class ActionHandlerE extends Logger2 {
   private static final String EXPECTED_TOKEN;

   // decodes the constant at class load
   static {
      char[] source = "".toCharArray();
      int length = source.length;
      int index = 0;
      int limit = length;
      char[] chars = source;
      int key = 32;
      int state;
      // The starting state depends on whether the source has more than one char; after that the
      // loop alternates between a length check and a one-char transform.
      if (length <= 1) {
         state = 0;
      } else {
         state = 1;
      }

      while (true) {
         if (state == 0) {
            int roundKey = key;
            char[] target = chars;
            int position = index;

            while (true) {
               char[] output = target;
               int outputIndex = position;
               int currentKey = roundKey;
               char encoded = target[position];
               int mask;
               // Each char is XORed with the key 32 and a mask picked by its position modulo 7, so
               // positions 0 and 7 share mask 30.
               switch (index % 7) {
                  case 0:
                     mask = 30;
                     break;
                  case 1:
                     mask = 41;
                     break;
                  case 2:
                     mask = 49;
                     break;
                  case 3:
                     mask = 63;
                     break;
                  case 4:
                     mask = 43;
                     break;
                  case 5:
                     mask = 66;
                     break;
                  default:
                     mask = 43;
                     break;
               }

               output[outputIndex] = (char)(encoded ^ (currentKey ^ mask));
               index++;
               // The key stays 32, so each inner pass transforms exactly one char and then returns
               // to the length check.
               if (key != 0) {
                  break;
               }

               roundKey = key;
               target = chars;
               position = key;
            }

            state = 1;
            continue;
         }

         int remaining = limit;
         char[] charsCopy = chars;
         int keyCopy = key;
         limit = remaining;
         // Once index reaches the length, every char has been transformed and the array is
         // interned as the token.
         if (remaining <= index) {
            String decoded = new String(chars).intern();
            int limitCopy = limit;
            EXPECTED_TOKEN = decoded;
            break;
         }

         state = 0;
      }
   }

   @Override
   public void register() {
      this.map(PacketField.STRING);
      this.handler((PacketHandler) packet -> {
         Logger2[] registry = PlayPacketRegistry.getRegistry();
         String prefix = (String)ConnectionHelper2.getValue(packet, PacketField.STRING, 0);
         if (registry != null) {
            // Only the packet side is lowercased; the token is compared exactly as the static
            // block produced it.
            if (!StringUtils2.contains(StringUtils2.toLowerCase(prefix), EXPECTED_TOKEN)) {
               return;
            }

            ConnectionHelper2.flushChannel(packet);
         }

         Packet3 responsePacket = new Packet3(19, null, ConnectionHelper2.getData(packet));
         ConnectionHelper2.setValue(responsePacket, PacketField.VAR_INT, IntegerUtils.boxInt(6));
         ConnectionHelper2.setValue(responsePacket, PacketField.POSITION, new BlockPos(0, (short)0, 0));
         ConnectionHelper2.setValue(responsePacket, PacketField.BYTE, ByteUtil.boxByte((byte)-1));
         ReflectionHelper.registerWithFlags(responsePacket, AnimalTag.class, true, true);
      });
   }
}
