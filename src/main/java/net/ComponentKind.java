package net;

/**
 * Entity types of one version and the types they are kinds of; the id is the position in this
 * list.
 */
public enum ComponentKind implements TreeNode {
    ENTITY(null), PLAYER(ENTITY);

    private final ComponentKind parent;

    ComponentKind(ComponentKind parent) {
        this.parent = parent;
    }

    @Override
    public int getLevel() {
        return this.ordinal();
    }

    @Override
    public TreeNode getParent() {
        return this.parent;
    }
}
