/*
 * Builds the name-to-serializer map for a class by registering each declared field whose type is
 * Holder5 or a subtype and which carries a FieldName annotation, keyed by that annotation's value.
 * If no field passes both checks, the superclass's collectFields does the collection instead. A
 * static String array shared by every instance acts as a switch: while it is non-null, the scan
 * loop exits on its first field and the call falls through to the superclass.
 */
package net;

import java.lang.reflect.Field;
import java.util.Map;

import org.checkerframework.checker.nullness.qual.NonNull;

public final class AnnotatedFieldScanner<T> extends ClassInfo<T> {
   private static String[] stringCache;

   protected AnnotatedFieldScanner(Class<T> type) throws StateException {
      super(type);
   }

   @Override
   protected void collectFields(Map<String, ObjectSerializer> serializers, @NonNull Class<? super T> type) throws StateException {
      boolean found = false;
      String[] cache = getStringCache();
      Field[] fields = ResourceLocator3.getDeclaredFields(type);

      for(Field field : fields) {
         // once the cache is set, annotated fields are no longer scanned
         if(cache != null) {
            break;
         }

         // Holder5.class must be assignable from the field's type, so fields typed Holder5 or any
         // subtype pass.
         if(!ResourceLocator3.isAssignableFrom(Holder5.class, FieldReflection.getType(field))) {
            continue;
         }

         if(!FieldReflection.isAnnotated(field, FieldName.class)) {
            continue;
         }

         // found is set even when the name is already taken and nothing gets added, so a duplicate
         // still stops the superclass fallback.
         found = true;
         FieldReflection.setAccessibleFlag(field, true);
         FieldSerializer serializer = new FieldSerializer(field, null);
         String name = annotatedName(field, (FieldName)FieldReflection.getAnnotation(field, FieldName.class));
         // the first field registered under a name wins
         if(!MapHelper2.containsKey(serializers, name)) {
            MapHelper2.putValue(serializers, name, serializer);
         }
      }

      if(!found) {
         super.collectFields(serializers, type);
      }

      // When Logger2.current() returns null, a two-element array is stored, which turns on the
      // early exit above for later calls.
      if(Logger2.current() == null) {
         setStringCache(new String[2]);
      }
   }

   @NonNull
   public static String annotatedName(@NonNull Field field, @NonNull FieldName annotation) {
      return ValueLookup2.getValueName(annotation);
   }

   public static void setStringCache(String[] cache) {
      stringCache = cache;
   }

   public static String[] getStringCache() {
      return stringCache;
   }

   static {
      if(getStringCache() != null) {
         setStringCache(new String[5]);
      }

   }
}
