/*
 * Answers a two-step status exchange over one channel. The first request is answered with a
 * StatusResponsePacket built from the server's resource manager. Any later request ends with the
 * channel and the shared sentinel message passed to ConnectionUtil2.setHandler. A response is
 * first answered with a TimestampMessage holding the timestamp taken from it, and then ends the
 * same way. Notifications are accepted and do nothing.
 */
package net;

public class ReplyHandler implements PacketReceiver {

   private static final ChatComponent sentinel;
   private final GameServer connection;
   private final Channel2 channel;
   /**
    * False until the first request is answered and never cleared, so each handler sends at most
    * one status response.
    */
   private boolean sent;


   static {
      // Decodes the message text in place
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;
      boolean decode = length <= 1;

      while(true) {
         if(decode) {
            char current = chars[index];
            int key;
            switch(index % 7) {
               case 0:
                  key = 81;
                  break;
               case 1:
                  key = 99;
                  break;
               case 2:
                  key = 9;
                  break;
               case 3:
                  key = 102;
                  break;
               case 4:
                  key = 15;
                  break;
               case 5:
                  key = 73;
                  break;
               default:
                  key = 83;
            }

            chars[index] = (char)(current ^ (108 ^ key));
            ++index;
            decode = false;
            continue;
         }

         if(length <= index) {
            break;
         }

         decode = true;
      }

      // The built text is interned and wrapped once, then shared by every handler instance.
      sentinel = new ChatText((new String(chars)).intern());
   }

   public ReplyHandler(GameServer connection, Channel2 channel) {
      this.connection = connection;
      this.channel = channel;
   }

   @Override
   public void onNotify(ChatComponent message) {}

   @Override
   public void onRequest(EmptyPacketHandler request) {
      if(this.sent) {
         ConnectionUtil2.setHandler(this.channel, sentinel);
      } else {
         this.sent = true;
         ConnectionUtil2.sendPacket(this.channel, new StatusResponsePacket(GameApi.getResourceManager(this.connection)));
      }

   }

   @Override
   public void onResponse(LongPacket response) {
      ConnectionUtil2.sendPacket(this.channel, new TimestampMessage(LoginUtil.extractTimestamp(response)));
      ConnectionUtil2.setHandler(this.channel, sentinel);
   }
}
