/*
 * Static pass-throughs that forward each call and its arguments to a ResourceSource: opening or
 * checking a resource by id, reading the source's name, loading by location and name, and reading
 * an image; IOException propagates unchanged.
 */
package net;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class ResourceHelper3 {
   public static InputStream openStream(ResourceSource source, ResourceId id) throws IOException {
      return source.open(id);
   }

   public static boolean exists(ResourceSource source, ResourceId id) {
      return source.exists(id);
   }

   public static String getName(ResourceSource source) {
      return source.getName();
   }

   public static Resource loadImage(ResourceSource source, ResourceLocation location, String name) throws IOException {
      return source.load(location, name);
   }

   public static BufferedImage readImage(ResourceSource source) throws IOException {
      return source.readImage();
   }
}
