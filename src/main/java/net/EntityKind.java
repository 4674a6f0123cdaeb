package net;

/**
 * Entity types of one version and the types they are kinds of; the id is the position in this
 * list.
 */
public enum EntityKind implements TreeNode {
    LIVINGENTITY(null), PLAYER(LIVINGENTITY), WOLF(LIVINGENTITY), BEE(LIVINGENTITY), ZOMBIE_PIGMAN(LIVINGENTITY),
    ABSTRACT_ARROW(null), SPECTRAL_ARROW(ABSTRACT_ARROW), TRIDENT(ABSTRACT_ARROW), MINECART_ABSTRACT(null),
    AREA_EFFECT_CLOUD(null), FALLING_BLOCK(null), EXPERIENCE_ORB(null), LIGHTNING_BOLT(null), PAINTING(null);

    private final EntityKind parent;

    EntityKind(EntityKind parent) {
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
