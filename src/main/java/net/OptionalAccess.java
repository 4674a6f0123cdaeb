package net;

import java.util.Optional;

/**
 * Static forwarders to Optional, and to an entity type: whether it is a kind of another, and its
 * id.
 */
public class OptionalAccess {
    public static <T> T get(Optional<T> optional) { return optional.get(); }
    public static boolean isPresent(Optional<?> optional) { return optional.isPresent(); }
    public static boolean inherits(TreeNode type, TreeNode parent) { return type.hasAncestor(parent); }
    public static boolean hasFlag(TreeNode type, TreeNode parent) { return type.hasAncestor(parent); }
    public static int sizeOf(TreeNode type) { return type.getLevel(); }
}
