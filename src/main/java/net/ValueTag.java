package net;

/**
 * The types of entity data list entries the rewriters look for: items, and block ids, which the
 * list format ListKey reads does not carry.
 */
public class ValueTag {
    public static final TagType Slot = TagType.Slot;
    public static final TagType BlockID = null;
}
