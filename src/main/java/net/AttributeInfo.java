package net;

/**
 * Static forwarders to an entity data entry: its kind and index, the type it arrives as, and the
 * index and type it leaves with.
 */
public class AttributeInfo {
    public static EntityKind2 kindOf(Attribute2 attribute) { return attribute.getTag(); }
    public static int idOf(Attribute2 attribute) { return attribute.getCount(); }
    public static Status getSlot(Attribute2 attribute) { return attribute.getSlot(); }
    public static TagType getItem(Attribute2 attribute) { return attribute.getItem(); }
    public static int getDurability(Attribute2 attribute) { return attribute.getDurability(); }
}
