package net;

/** The entity type of an id of PiglinActionTask's version: the type at that position. */
public class SlotFactory {
    public static TreeNode create(int id) {
        EntityCategory[] types = EntityCategory.values();
        return id >= 0 && id < types.length ? types[id] : null;
    }
}
