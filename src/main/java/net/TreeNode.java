package net;

/**
 * An entity type: its id and the type it is a kind of.
 */
public interface TreeNode {
    int getLevel();

    TreeNode getParent();

    default boolean isSameAs(TreeNode type) {
        return this == type;
    }

    /**
     * Whether this type is the one given or a kind of it.
     */
    default boolean hasAncestor(TreeNode type) {
        for (TreeNode node = this; node != null; node = node.getParent()) {
            if (node == type) {
                return true;
            }
        }
        return false;
    }

    default boolean matchesAny(TreeNode[] types) {
        for (TreeNode type : types) {
            if (this.isSameAs(type)) {
                return true;
            }
        }
        return false;
    }
}
