/*
 * Static forwarders onto a block state held as an AbstractStateTable: they return its block, its
 * property map or one property's value, or the BlockState that withProperty gives for one changed
 * property; each method is one call on the state passed in.
 */
package net;

import com.google.common.collect.ImmutableMap;

/** Static forwarders onto a block state held as an AbstractStateTable. */
public class ValueReader5 {
    public static Block getBlock(AbstractStateTable state) { return state.getBlock(); }

    public static ImmutableMap<IProperty, Comparable> getProperties(AbstractStateTable state) { return state.getProperties(); }

    public static Object getValue(AbstractStateTable state, IProperty property) { return state.getValue(property); }

    public static BlockState withProperty(AbstractStateTable state, IProperty property, Comparable value) { return state.withProperty(property, value); }

    /** The state's metadata value. */
    public static int readValue(AbstractStateTable state) { return state.getCount(); }
}
