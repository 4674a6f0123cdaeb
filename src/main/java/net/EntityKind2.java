package net;

/**
 * Entity types of one version and the types they are kinds of; the id is the position in this
 * list.
 */
public enum EntityKind2 implements TreeNode {
    ENTITY_HUMAN(null), PLAYER(ENTITY_HUMAN), ARROW(null), BOAT(null), FALLING_BLOCK(null), LIGHTNING(null), SHULKER_BULLET(null);

    private final EntityKind2 parent;

    EntityKind2(EntityKind2 parent) {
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
