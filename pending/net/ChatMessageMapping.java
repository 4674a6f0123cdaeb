/*
 * Registers a remapping for a packet whose first field is a VarInt action. When that action is 2
 * and IdRegistry.getHandlerArray() is null, the handler rewrites the packet as a chat message: the
 * original JSON is flattened to a formatted string and stored under key, followed by a byte field.
 * Actions above 2 are shifted down by one instead. The static initializer fills key once, before
 * any handler can run.
 */
package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ChatMessageMapping extends Logger2 {
   final MessageBroadcastTask owner;
   /**
    * Property name under which the formatted text is stored in the rewritten chat JSON object.
    */
   private static final String key;

   // Decodes the obfuscated constant
   static {
      // Each character is XORed with seed ^ mask, where mask cycles through seven values chosen by
      // index % 7. The pending flag alternates between transforming one character and checking for
      // the end, and the finished array is interned into key.
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      int seed = 6;
      boolean pending = length <= 1;
      while(true) {
         if(pending) {
            int mask;
            switch(index % 7) {
            case 0:
               mask = 34;
               break;
            case 1:
               mask = 108;
               break;
            case 2:
               mask = 54;
               break;
            case 3:
               mask = 44;
               break;
            case 4:
               mask = 83;
               break;
            case 5:
               mask = 68;
               break;
            default:
               mask = 95;
               break;
            }

            chars[index] = (char)(chars[index] ^ (seed ^ mask));
            ++index;
            pending = false;
            continue;
         }

         if(length <= index) {
            key = (new String(chars)).intern();
            break;
         }

         pending = true;
      }
   }

   ChatMessageMapping(MessageBroadcastTask owner) {
      this.owner = owner;
   }

   @Override
   public void registerMap() {
      this.register(DataKey.VAR_INT);
      this.register((PacketHandler) (packet) -> {
         Logger2[] handlers = IdRegistry.getHandlerArray();
         int action = IntegerUtils.unboxInt((Integer)ActionHelper.get(packet, DataKey.VAR_INT, 0));
         if(handlers == null && action == 2) {
            // Resend the text as a chat message
            JsonElement element = (JsonElement)ActionHelper.read(packet, DataKey.JSON);
            // Clearing first drops every field of the old packet, so after the id change only the
            // JSON and byte written below remain.
            ActionHelper.clear(packet);
            ActionHelper.setPacketId(packet, PacketType.CHAT_MESSAGE.ordinal());
            String text = JsonFormatter.format(LenientJsonParser.parse(element.toString()));
            JsonObject object = new JsonObject();
            JsonHelper4.addString(JsonHelper5.asObject(object), key, text);
            ActionHelper.write(packet, DataKey.JSON, object);
            ActionHelper.write(packet, DataKey.BYTE, ByteUtil.box((byte)2));
            return;
         }

         // Example: action 3 becomes 2 and action 4 becomes 3, while actions 0 and 1 pass through
         // unchanged.
         if(action > 2) {
            ActionHelper.set(packet, DataKey.VAR_INT, 0, IntegerUtils.boxInt(action - 1));
         }
      });
   }
}
