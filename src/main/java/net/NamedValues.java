package net;

final class NamedValues {
   private final String name;
   private final int[] values;

   private NamedValues(String name, int[] values) {
      this.name = name;
      this.values = values;
   }

   NamedValues(String name, int[] values, AccessMarker marker) {
      this(name, values);
   }

   static int[] getValues(NamedValues namedValues) {
      return namedValues.values;
   }

   static String getName(NamedValues namedValues) {
      return namedValues.name;
   }
}
