package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import org.junit.jupiter.api.Test;

/** NbtJsonConverter.toJsonString: an object's entries come out in braces, a comma between each two. */
class NbtJsonStringTest {
    @Test
    void writesTheEntriesInBraces() {
        JsonObject object = new JsonObject();
        object.addProperty("a", "x");
        object.addProperty("b", "y");
        assertEquals("{a:" + NbtJsonConverter.quoteString("x") + ",b:" + NbtJsonConverter.quoteString("y") + "}",
                NbtJsonConverter.toJsonString(object));
    }
}
