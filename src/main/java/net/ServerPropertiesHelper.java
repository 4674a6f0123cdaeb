/*
 * Static pass-throughs to a PropertyFile: closing it, loading it from Properties and reading three
 * boolean flags.
 */
package net;

import java.util.Properties;

public class ServerPropertiesHelper {

    public static void close(PropertyFile properties) {
        properties.close();
    }

    /**
     * Returns whatever boolean PropertyFile.load reports for the given Properties.
     */
    public static boolean load(PropertyFile properties, Properties config) {
        return properties.load(config);
    }

    public static boolean isEnabledFlagB(PropertyFile properties) {
        return properties.isEnabledFlagB();
    }

    public static boolean isEnabledFlagD(PropertyFile properties) {
        return properties.isEnabledFlagD();
    }

    public static boolean isEnabledFlagC(PropertyFile properties) {
        return properties.isEnabledFlagC();
    }
}
