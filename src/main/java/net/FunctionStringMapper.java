/*
 * Adapts a Function<T, String> to TextProvider by storing it and applying it through
 * FunctionHelper whenever getText is called. A separate static key string gets a default when the
 * class loads if it is still null.
 */
package net;

import java.util.function.Function;

import org.checkerframework.checker.nullness.qual.NonNull;

public class FunctionStringMapper<T> implements TextProvider<T> {
   private final @NonNull Function<T, String> mapper;

   protected FunctionStringMapper(@NonNull Function<T, String> mapper) {
      this.mapper = mapper;
   }

   @NonNull
   static <T> FunctionStringMapper<T> of(@NonNull Function<T, String> function) {
      return new FunctionStringMapper<>(function);
   }

   @Override
   public String getText(T inputValue) {
      return (String)FunctionHelper.applyFunction(this.mapper, inputValue);
   }

   private static String key;

   public static void setKey(String value) {
      key = value;
   }

   public static String getKey() {
      return key;
   }

   static {
      // The key is null when the class loads, so this default is assigned then.
      if (getKey() == null) {
         setKey("YjyEw");
      }
   }
}
