package net;

/** Whether an entity kind is the one given, or the one given or a kind of it. */
public class EntityKindUtil {
    public static boolean isType(EntityKind2 kind, EntityKind2 type) { return kind.isSameAs(type); }
    public static boolean isOrHasParent(EntityKind2 kind, EntityKind2 type) { return kind.hasAncestor(type); }
}
