/*
 * Static forwarders onto a ModeSetting, several names per call. create and withOptions return
 * setting.withOptions(options), and the four getters return setting.get() untyped. matches, isMode
 * and matchesValue return setting.is(mode), and getLines and getOptions return the option list.
 */
package net;

import java.util.List;

/** Forwarders to a text setting. */
public class StringProperties {
    public static ModeSetting create(ModeSetting setting, String[] options) { return setting.withOptions(options); }
    public static ModeSetting withOptions(ModeSetting setting, String[] options) { return setting.withOptions(options); }
    public static Object getValue(ModeSetting setting) { return setting.get(); }
    public static Object getMode(ModeSetting setting) { return setting.get(); }
    public static Object get(ModeSetting setting) { return setting.get(); }
    public static Object toStringValue(ModeSetting setting) { return setting.get(); }
    public static void setValue(ModeSetting setting, String value) { setting.set(value); }
    public static boolean matches(ModeSetting setting, String mode) { return setting.is(mode); }
    public static boolean isMode(ModeSetting setting, String mode) { return setting.is(mode); }
    public static boolean matchesValue(ModeSetting setting, String mode) { return setting.is(mode); }
    public static List<String> getLines(ModeSetting setting) { return setting.getOptions(); }
    public static List<String> getOptions(ModeSetting setting) { return setting.getOptions(); }
}
