package net;

/**
 * The types of entity data list entries the entity rewriters look for. The list format ListKey
 * reads carries items only; it has no block id or particle entries, so no entry is of those.
 */
public class SettingKind {
    public static final TagType Slot = TagType.Slot;
    public static final TagType BlockID = null;
    public static final TagType PARTICLE = null;
}
