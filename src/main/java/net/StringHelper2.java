package net;

/**
 * Returns a TextComponent's getText() result through a static forwarder.
 */
public class StringHelper2 {
   public static String toText(TextComponent component) {
      return component.getText();
   }
}
