package net;

import com.google.common.reflect.TypeToken;

import java.util.Collection;

import org.checkerframework.checker.nullness.qual.NonNull;
import org.checkerframework.checker.nullness.qual.Nullable;

public final class FlexibleTypeAdapter implements JsonAdapter<Holder5<?>> {
   private static int[] flags;
   private static final String message;

   static {
      if (getFlags() != null) {
         setFlags(new int[3]);
      }

      // Decodes the class's string constant when the class is loaded.
      char[] chars = "".toCharArray();
      int length = chars.length;
      int index = 0;

      do {
         int mask;
         switch(index % 7) {
         case 0:
            mask = 120;
            break;
         case 1:
            mask = 38;
            break;
         case 2:
            mask = 79;
            break;
         case 3:
            mask = 67;
            break;
         case 4:
            mask = 13;
            break;
         case 5:
            mask = 46;
            break;
         default:
            mask = 7;
         }

         chars[index] = (char)(chars[index] ^ (38 ^ mask));
         ++index;
      } while(index < length);

      message = new String(chars).intern();
   }

   @Override
   public void write(@NonNull TypeToken<?> type, @Nullable Holder5<?> box, @NonNull JsonReader2 writer) {
      if (getFlags() == null) {
         if (box != null && ValueAccessor.getValue(box) != null) {
            JsonHelper.writeValue(writer, ValueAccessor.getValue(box));
            return;
         }

         JsonHelper.writeValue(writer, (Object)null);
      }
   }

   @Override
   @Nullable
   public Holder5<?> read(
      @NonNull TypeToken<?> type, @NonNull JsonReader2 reader
   ) throws StateException {
      int[] flags = getFlags();

      try {
         switch (TokenTypeMap.ordinalMap[JsonHelper.peekType(reader).ordinal()]) {
            case 1:
               return ValueFactory.ofCollection((Collection)JsonHelper.readList(reader, new ElementList(this)));
            case 2:
               break;
            case 3:
               throw new StateException(message);
            default:
               return null;
         }
      } catch (StateException error) {
         throw wrapError(error);
      }

      Object valueObj = JsonHelper.readValue(reader);
      boolean matches = valueObj instanceof CharSequence;
      if (flags == null) {
         if (matches) {
            return ValueFactory.ofString(valueObj.toString());
         }

         if (valueObj instanceof Integer) {
            return ValueFactory.ofInt(IntegerUtils.boxInt(IntegerUtils.unboxInt((Integer)valueObj)));
         }

         if (valueObj instanceof Double) {
            return ValueFactory.ofDouble(DoubleUtils.box(DoubleUtils.unbox((Double)valueObj)));
         }

         if (valueObj instanceof Boolean) {
            return ValueFactory.ofBoolean(BooleanConverter.box(BooleanConverter.unbox((Boolean)valueObj)));
         }

         if (valueObj instanceof Float) {
            return ValueFactory.ofFloat(FloatFactory.box(FloatFactory.unbox((Float)valueObj)));
         }

         matches = valueObj instanceof Long;
      }

      if (!matches) {
         return null;
      }

      return ValueFactory.ofLong(LongHelper.box(LongHelper.unbox((Long)valueObj)));
   }

   public static void setFlags(int[] flags) {
      FlexibleTypeAdapter.flags = flags;
   }

   public static int[] getFlags() {
      return flags;
   }

   private static StateException wrapError(StateException error) {
      return error;
   }
}
