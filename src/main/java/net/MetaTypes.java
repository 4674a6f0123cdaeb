package net;

/** Static forwarders to the types of entity data entries. */
public class MetaTypes {
    public static DataKey getValueType(TagType type) { return type.getKey(); }
}
