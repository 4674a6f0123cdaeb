/*
 * Static wrappers over ValueNode that create a default node, set or read its value, map it through
 * a Guava TypeToken, or fetch its inventory packet.
 */
package net;

import com.google.common.reflect.TypeToken;

public class ValueNodeHelper {
    public static ValueNode createDefault() {
        return ValueNode.createDefault();
    }

    public static ValueNode withValue(ValueNode patch, Object value) {
        return patch.withValue(value);
    }

    public static Object getValue(ValueNode patch) {
        return patch.getValue();
    }

    /**
     * A ValueMappingException thrown by the node's fromToken reaches the caller unchanged.
     */
    public static JsonReader2 fromToken(ValueNode patch, TypeToken token, Object value) throws ValueMappingException {
        return patch.fromToken(token, value);
    }

    public static Packet4 getInventory(ValueNode patch) {
        return patch.getInventory();
    }
}
