package net;

public class HandleHierarchy {
    /** The kind an entity kind is a kind of, or null. */
    public static EntityKind2 parentOf(EntityKind2 kind) { return (EntityKind2) kind.getParent(); }
}
