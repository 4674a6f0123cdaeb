package net;

import java.lang.reflect.Field;

/**
 * Hooks of an outside mod loader the hand renderer asks before it draws an overlay or swaps the held
 * item. No such loader comes with the client, so none is found: the calls answer false and the
 * renderer draws as usual.
 */
public class ReflectHandles {
    public static final FieldAccessor2 OVERLAY_TARGET = new FieldAccessor2((Field) null);
    public static final MethodRef RENDER_BLOCK_OVERLAY_EVENT = new MethodRef(null);
    public static final MethodRef RENDER_WATER_OVERLAY_EVENT = new MethodRef(null);
    public static final MethodRef RENDER_FIRE_OVERLAY_EVENT = new MethodRef(null);
    public static final MethodRef ITEM_CHANGED_EVENT = new MethodRef(null);
}
