/*
 * Builds short arrays from JSON data and hands them to the JsonShortTable superclass. makeArray
 * allocates the array, presets every slot to -1 and then lets JsonUtils.fillJson write the values,
 * so slots it leaves alone keep -1.
 */
package net;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class ShortArrayLoader extends JsonShortTable {
   public ShortArrayLoader(int size, JsonObject part, JsonObject name1, JsonObject name2, boolean json) {
      super(makeArray(size, part, name1, name2, json));
   }

   public ShortArrayLoader(JsonObject dimensions, JsonObject part, JsonObject name1, boolean json) {
      // The array length is the number of entries in the dimensions object.
      super(makeArray(MapOperations.size(JsonHelper4.entries(dimensions)), dimensions, part, name1, json));
   }

   public ShortArrayLoader(JsonObject dimensions, JsonObject part, boolean json) {
      // Delegates with a null name object.
      this(dimensions, part, (JsonObject)null, json);
   }

   public ShortArrayLoader(JsonArray arr, JsonArray part, JsonObject name, boolean json) {
      // Passes the source arrays and their count straight to the superclass instead of building a
      // short array here.
      super(JsonArrays.count(arr), arr, part, name, json);
   }

   private static short[] makeArray(int length, JsonObject dimensions, JsonObject part, JsonObject name, boolean json) {
      short[] shorts = new short[length];
      // The -1 preset marks slots that fillJson does not set.
      ArrayUtils2.fillShorts(shorts, (short)-1);
      JsonUtils.fillJson(shorts, dimensions, part, name, json);
      return shorts;
   }
}
