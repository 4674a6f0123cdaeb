package net;

/**
 * Entity types of one version and the types they are kinds of; the id is the position in this
 * list.
 */
public enum Identifier2 implements TreeNode {
    ENTITY(null), PLAYER(ENTITY), ABSTRACT_ARROW(ENTITY), AREA_EFFECT_CLOUD(ENTITY), ZOMBIFIED_PIGLIN(ENTITY);

    private final Identifier2 parent;

    Identifier2(Identifier2 parent) {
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
