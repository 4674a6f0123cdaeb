/*
 * JsonEntryWriter that normalizes the value with TextHelper and adds it under a fixed key; a null
 * result from normalizing adds no field at all.
 */
package net;

import com.google.gson.JsonObject;

class JsonFieldWriter2 extends JsonEntryWriter {
    final SerializerConfig owner;
    private static final String key = "".intern();

    JsonFieldWriter2(SerializerConfig owner) {
        this.owner = owner;
    }

    @Override
    protected void addField(JsonObject object, String value) {
        String text = TextHelper.normalize(value);
        if(text != null) {
           JsonHelper.addString(object, key, text);
        }

    }
}
