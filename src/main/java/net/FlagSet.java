package net;

import java.util.HashMap;
import java.util.Map;

/**
 * A set of hashes, each of which may carry the type it was set with.
 */
public class FlagSet {
    private final Map<Integer, TreeNode> flags = new HashMap<>();

    public boolean isSet(int hash) {
        return this.flags.containsKey(hash);
    }

    public void set(int hash) {
        this.flags.put(hash, null);
    }

    public void setWith(int hash, TreeNode type) {
        this.flags.put(hash, type);
    }
}
