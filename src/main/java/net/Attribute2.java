package net;

/**
 * The entries of the entity data lists: the entity kind an entry belongs to and its index there,
 * the type a newer version sends it as, and the index and type it is rewritten to. The repository
 * gives none of these tables; AGEABLE_AGE, named by the rewriting, stands without its data, so no
 * lookup by kind and index finds it.
 */
public enum Attribute2 {
    AGEABLE_AGE;

    private final EntityKind2 kind;
    private final int id;
    private final Status slot;
    private final TagType item;
    private final int durability;

    Attribute2() {
        this(null, -1, null, null, -1);
    }

    Attribute2(EntityKind2 kind, int id, Status slot, TagType item, int durability) {
        this.kind = kind;
        this.id = id;
        this.slot = slot;
        this.item = item;
        this.durability = durability;
    }

    /** The entry of that kind (or a kind it is a kind of) at that index, or null. */
    public static Attribute2 createStack(TreeNode kind, int id) { return EntryLookup.find((EntityKind2) kind, id); }

    public EntityKind2 getTag() { return this.kind; }
    public int getCount() { return this.id; }
    public Status getSlot() { return this.slot; }
    public TagType getItem() { return this.item; }
    public int getDurability() { return this.durability; }
}
