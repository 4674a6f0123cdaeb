package net;

/**
 * Entity types of one version and the types they are kinds of; the id is the position in this
 * list.
 */
public enum FishType implements TreeNode {
    ENTITY(null), PLAYER(ENTITY), VILLAGER(ENTITY), WANDERING_TRADER(ENTITY), ABSTRACT_HORSE(ENTITY), PUFFERFISH(ENTITY),
    ABSTRACT_ARROW(ENTITY), ITEM(ENTITY), EXPERIENCE_ORB(ENTITY), FALLING_BLOCK(ENTITY), LIGHTNING_BOLT(ENTITY), PAINTING(ENTITY),
    MINECART(ENTITY), CHEST_MINECART(MINECART), COMMAND_BLOCK_MINECART(MINECART), FURNACE_MINECART(MINECART),
    HOPPER_MINECART(MINECART), SPAWNER_MINECART(MINECART), TNT_MINECART(MINECART);

    private final FishType parent;

    FishType(FishType parent) {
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
