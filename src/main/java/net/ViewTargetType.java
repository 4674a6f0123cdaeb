package net;

/**
 * The entity types of PlayerView's version: EntityKind's, which its rewriters (EntityFixer) test
 * and its mobs are tracked as.
 */
public final class ViewTargetType {
    public static final EntityKind PLAYER = EntityKind.PLAYER;

    private ViewTargetType() {
    }
}
