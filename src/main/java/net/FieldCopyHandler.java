package net;

import java.lang.reflect.Field;

import org.checkerframework.checker.nullness.qual.NonNull;

public class FieldCopyHandler extends ReflectiveFieldCopier {
   private static final String descriptor = decode("");

   private FieldCopyHandler(@NonNull String name, @NonNull Field field) {
      super(name, field, null);
   }

   // Reverses the per-character XOR applied to obfuscated string literals.
   private static String decode(String encoded) {
      char[] chars = encoded.toCharArray();
      for (int i = 0; i < chars.length; i++) {
         int mask;
         switch (i % 7) {
            case 0:
               mask = 43;
               break;
            case 1:
               mask = 21;
               break;
            case 2:
               mask = 65;
               break;
            case 3:
               mask = 1;
               break;
            case 4:
               mask = 26;
               break;
            case 5:
               mask = 74;
               break;
            default:
               mask = 27;
               break;
         }
         chars[i] = (char)(chars[i] ^ (46 ^ mask));
      }
      return new String(chars).intern();
   }

   @Override
   public void copyField(@NonNull Module from, @NonNull Module to, boolean flag) throws IllegalAccessException {
      Checks.require(ClassNames.pair(to.getClass(), from.getClass()), descriptor);
      String[] items = ClassScanner.list();
      BooleanProperty fromValue = (BooleanProperty)FieldReflection.getValue(field, from);
      BooleanProperty toValue = (BooleanProperty)FieldReflection.getValue(field, to);

      try {
         if (false) throw (IllegalAccessException) null;
         PlayerState.set(to, BooleanHelper.unbox((Boolean)OptionalUtil.getValue(fromValue)));

         if (items == null) {
            Logger3.log("");
         }
      } catch (IllegalAccessException e) {
         throw unwrap(e);
      }
   }

   FieldCopyHandler(String name, Field field, NetMarker marker) {
      this(name, field);
   }

   private static IllegalAccessException unwrap(IllegalAccessException e) {
      return e;
   }
}
