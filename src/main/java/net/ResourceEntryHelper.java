/*
 * Static helpers that each forward one call to a ResourceEntry: reading its component, name, size
 * or label, closing or resetting it, and setting its handler.
 */
package net;

import java.io.IOException;

public class ResourceEntryHelper {
   public static ResourceSource getComponent(ResourceEntry target) {
      return target.getComponent();
   }

   public static String getName(ResourceEntry target) {
      return target.getName();
   }

   public static int getSize(ResourceEntry target) {
      return target.getSize();
   }

   /**
    * Any IOException from the entry's close is passed straight on to the caller.
    */
   public static void close(ResourceEntry target) throws IOException {
      target.close();
   }

   public static void reset(ResourceEntry target) {
      target.reset();
   }

   public static void setHandler(ResourceEntry target, SourceTexture value) {
      target.setHandler(value);
   }

   public static String getLabel(ResourceEntry target) {
      return target.getLabel();
   }
}
