/*
 * Static pass-throughs that convert between MinecartType2 values and their int ids and names,
 * delegating to the type itself.
 */
package net;

public class EnumLookup2 {
    public static MinecartType2 fromId(int id) {
        return MinecartType2.byId(id);
    }

    public static String nameOf(MinecartType2 type) {
        return type.getName();
    }

    public static int idOf(MinecartType2 type) {
        return type.getId();
    }
}
