package net;

public class ValueReader4 {
   public static int readValue(ValueSource source) {
      return source.getValue();
   }
}
