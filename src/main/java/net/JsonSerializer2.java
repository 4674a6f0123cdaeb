package net;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

public class JsonSerializer2 {
  /**
   * With Gson, null serializes to JsonNull. Otherwise the object's runtime class selects the
   * adapter.
   */
  public static JsonElement serialize(JsonSerializationContext context, Object object) {
    return context.serialize(object);
  }
}
