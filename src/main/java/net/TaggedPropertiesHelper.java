/*
 * Static forwards to TaggedProperties for tag checks, property names and values, merging another
 * set, and reading or adding tags.
 */
package net;

import java.util.Collection;

public class TaggedPropertiesHelper {
   /**
    * containsKey tests tags through hasTag, not property keys.
    */
   public static boolean containsKey(TaggedProperties properties, String tag) {
      return properties.hasTag(tag);
   }

   public static String[] getKeys(TaggedProperties properties) {
      return properties.getPropertyNames();
   }

   public static String getValue(TaggedProperties properties, String key) {
      return properties.getProperty(key);
   }

   public static void copyFrom(TaggedProperties properties, TaggedProperties other) {
      properties.merge(other);
   }

   public static Collection getValues(TaggedProperties properties) {
      return properties.getTags();
   }

   public static void putAll(TaggedProperties properties, Collection tags) {
      properties.addAllTags(tags);
   }

   public static String getName(TaggedProperties properties) {
      return properties.getName();
   }

   /**
    * setName adds the argument as a tag through addTag; it does not set a name.
    */
   public static void setName(TaggedProperties properties, String tag) {
      properties.addTag(tag);
   }

   public static void putValue(TaggedProperties properties, String key, String value) {
      properties.setProperty(key, value);
   }
}
