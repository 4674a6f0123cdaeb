/*
 * Static factories that wrap Java values into typed value objects by forwarding to Values, with
 * one call each for strings, numbers, booleans, objects, pairs, triples, collections, arrays and
 * lists. The class also holds a static String array behind a getter and setter, which is assigned
 * once when the class loads.
 */
package net;

import java.util.Collection;
import java.util.List;

public class ValueFactory {
   private static String[] names;

   public static ModeSetting ofString(String value) {
      return Values.ofString(value);
   }

   public static FloatValue ofFloat(Float value) {
      return Values.ofFloat(value);
   }

   public static DoubleValue ofDouble(Double value) {
      return Values.ofDouble(value);
   }

   public static IntValue ofInt(Integer value) {
      return Values.ofInt(value);
   }

   public static ListProperty ofObject(Object value) {
      return Values.ofObject(value);
   }

   public static FieldRef emptyValue() {
      return Values.emptyValue();
   }

   /**
    * newToggle returns the same Values.emptyValue() result as emptyValue, not a boolean value.
    */
   public static FieldRef newToggle() {
      return Values.emptyValue();
   }

   /**
    * ofInteger returns an ArgbColor, while ofInt, which takes the same argument type, returns an
    * IntValue.
    */
   public static ArgbColor ofInteger(Integer value) {
      return Values.ofInteger(value);
   }

   public static FieldRef nullValue() {
      return Values.nullValue();
   }

   public static ListProperty ofPair(Object first, Object second) {
      return Values.ofPair(first, second);
   }

   public static ClassWrapper ofSource(Countable2 source) {
      return Values.ofSource(source);
   }

   public static FieldRef ofBoolean(Boolean value) {
      return Values.ofBoolean(value);
   }

   public static ListProperty ofTriple(Object first, Object second, Object third) {
      return Values.ofTriple(first, second, third);
   }

   public static ListProperty ofCollection(Collection values) {
      return Values.ofCollection(values);
   }

   public static LongValue ofLong(Long value) {
      return Values.ofLong(value);
   }

   public static ListProperty ofArray(Object[] values) {
      return Values.ofArray(values);
   }

   public static ListProperty ofList(List values) {
      return Values.ofList(values);
   }

   static {
      // names has no initializer, so it is still null here, and a one-element array holding a null
      // entry is assigned.
      if(getNames() == null) {
         setNames(new String[1]);
      }

   }

   public static void setNames(String[] newNames) {
      names = newNames;
   }

   public static String[] getNames() {
      return names;
   }
}
