package net;

/**
 * Static forwarders to the entity types a connection tracks.
 */
public class NodeLookup {
    public static TreeNode find(PlayerComponentBase tracker, int id) { return tracker.get(id); }
    public static void store(PlayerComponentBase tracker, int id, TreeNode type) { tracker.put(id, type); }
}
