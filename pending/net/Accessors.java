/*
 * Static pass-throughs that forward each call unchanged to the matching Registrable method, so
 * callers can register an entry, read the list or target, and read or set the active flag.
 */
package net;

import java.util.List;

public class Accessors {

    public static void add(Registrable registrable, RegistryEntry entry) {
        registrable.register(entry);
    }
public static List getList(Registrable registrable) {
        return registrable.getList();
    }
public static boolean isActive(Registrable registrable) {
        return registrable.isActive();
    }
public static RegistryEntry getTarget(Registrable registrable) {
        return registrable.getTarget();
    }
public static void setActive(Registrable registrable, boolean active) {
        registrable.setActive(active);
    }

}
