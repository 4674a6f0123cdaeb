package net;

/**
 * Entity types of one version and the types they are kinds of; the id is the position in this
 * list.
 */
public enum EntityCategory implements TreeNode {
    ENTITY(null), ABSTRACT_PIGLIN(ENTITY), AREA_EFFECT_CLOUD(ENTITY);

    private final EntityCategory parent;

    EntityCategory(EntityCategory parent) {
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
