package net;

public class TextFactory {
   public static TextComponent3 create(String text, Module container) {
      return TextComponent3.of(text, container);
   }

   /** The line the chat packet carries. */
   public static String extract(ChatMessagePacket packet) {
      return packet.getMessage();
   }
}
