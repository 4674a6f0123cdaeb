/*
 * Gson adapter for XsValue. Serializing creates an empty JsonObject and lets the value write into
 * it. Deserializing passes JSON objects to the XsFactory and returns null for any other kind of
 * element. The raw-type serialize casts to XsValue, so a value of any other class throws
 * ClassCastException. The second constructor ignores its AccessMarker and delegates to the private
 * one.
 */
package net;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

class XsTypeAdapter implements JsonDeserializer, JsonSerializer {
   final XsFactory factory;

   private XsTypeAdapter(XsFactory factory) {
      this.factory = factory;
   }

   public JsonElement serialize(XsValue value, Type type, JsonSerializationContext context) {
      JsonObject object = new JsonObject();
      value.writeTo(object);
      return object;
   }

   @Override
   public XsValue deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
      if (JsonHelper5.isObject(element)) {
         JsonObject object = JsonHelper5.asObject(element);
         return this.factory.fromJson(object);
      } else {
         return null;
      }
   }

   public JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
      return this.serialize((XsValue)value, type, context);
   }

   XsTypeAdapter(XsFactory factory, AccessMarker marker) {
      this(factory);
   }
}
