package net;

import com.google.gson.JsonObject;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.Map;

public class JsonUtils {
   public static JsonObject parseJson(String name) {
      return JsonTableLoader.readJsonFile(name);
   }

   public static void fillJson(short[] table, JsonObject first, JsonObject second, JsonObject third, boolean flag) {
      JsonTableLoader.fillShortTable(table, first, second, third, flag);
   }

   public static JsonObject readJson(String name) {
      return JsonTableLoader.readJsonResource(name);
   }

   public static Int2ObjectMap buildIntMap(JsonObject first, JsonObject second, JsonObject third) {
      return JsonTableLoader.buildIntMap(first, second, third);
   }

   public static Map toMap(JsonObject object) {
      return JsonTableLoader.toStringMap(object);
   }
}
