package net;

public class ContainerUtils {
   public static Object[] toArray(LogBuffer buffer) {
      return buffer.toArray();
   }

   public static Object lookup(LogBuffer buffer, Object value) {
      return buffer.add(value);
   }
}
