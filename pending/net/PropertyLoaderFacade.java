/*
 * Exposes four static entry points. Each passes its arguments unchanged to the matching
 * PropertyLoader method and returns that method's result, so callers reach parsing, mapping
 * resolution, entry loading and include expansion through this one class.
 */
package net;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class PropertyLoaderFacade {
   public static TaggedProperties[] loadSpecs(Properties properties, Registry3[] registries) {
      return PropertyLoader.parseProperties(properties, registries);
   }

   public static Map loadSpecMap(Properties properties, TaggedProperties[] specs, Registry3[] registries) {
      return PropertyLoader.resolveMappings(properties, specs, registries);
   }

   public static Registry3[] parseSpecs(Range2 range, String[] names, List entries) {
      return PropertyLoader.loadEntries(range, names, entries);
   }

   /**
    * Nothing here catches the IOException from include expansion, so it reaches the caller
    * unchanged.
    */
   public static BufferedReader wrapReader(BufferedReader reader, String path, Range2 range, int depth, List entries, int limit) throws IOException {
      return PropertyLoader.expandIncludes(reader, path, range, depth, entries, limit);
   }
}
