/*
 * Keeps a boolean array per string key, where each array element is read by the ordinal of a
 * Direction4. Callers store arrays with putFlags and query them with isEnabled.
 */
package net;

import java.util.HashMap;
import java.util.Map;

public class BooleanFlagStore {
    private final Map<String, boolean[]> flags = new HashMap<>();

    public void putFlags(String key, boolean flags[]) {
        MapHelper2.putValue(this.flags, key, flags);
    }

    /**
     * When someFlag is true, the entry under the shared lookupKey takes priority and the caller's
     * key is only a fallback. A missing entry under both keys yields false. An array shorter than
     * the direction's ordinal + 1 throws ArrayIndexOutOfBoundsException.
     */
    public boolean isEnabled(String key, Direction4 direction, boolean someFlag) {
        boolean[] flags = null;
        if (someFlag) {
            flags = (boolean[]) MapHelper2.getValue(this.flags, lookupKey);
        }
        if (flags == null) {
            flags = (boolean[]) MapHelper2.getValue(this.flags, key);
        }
        if (flags == null) {
            return false;
        }
        // 按方向序号取对应标志
        return flags[direction.ordinal()];
    }

    /**
     * This is the shared key that isEnabled checks first when someFlag is set. The static block
     * sets it once and interns it.
     */
    private static final String lookupKey;
    static {
        String key = "";
        key = key.intern();
        lookupKey = key;
    }
}
