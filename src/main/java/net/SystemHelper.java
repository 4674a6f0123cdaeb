/*
 * Static wrappers over java.lang.System for time, properties, environment, standard streams,
 * native loading, array copying and exit, plus a platformCode integer. computePlatformCode returns
 * 41 while platformCode is 0 and 0 otherwise. The static initializer sets the code to the char
 * value of 'u' only when computePlatformCode returns 0.
 */
package net;

import java.io.PrintStream;

public class SystemHelper {
    private static int platformCode;

    /**
     * Both this and millis return wall-clock time, which can jump; nanoTime suits elapsed
     * intervals.
     */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long millis() {
        return System.currentTimeMillis();
    }

    /**
     * System.load needs an absolute file path, while loadLibrary takes a bare name that the
     * platform maps to a file.
     */
    public static void loadAbsolute(String path) {
        System.load(path);
    }

    public static String getProperty(String key) {
        return System.getProperty(key);
    }

    /**
     * Throws as System.arraycopy does on bad bounds, null arrays or mismatched types.
     */
    public static void arraycopy(Object src, int srcPos, Object dest, int destPos, int length) {
        System.arraycopy(src, srcPos, dest, destPos, length);
    }

    public static long nanoTime() {
        return System.nanoTime();
    }

    /**
     * Starts JVM shutdown and does not return normally.
     */
    public static void exit(int status) {
        System.exit(status);
    }

    public static String getPropertyOrDefault(String key, String defaultValue) {
        return System.getProperty(key, defaultValue);
    }

    /**
     * Returns the previous value of the property, or null if it was unset.
     */
    public static String setProperty(String key, String value) {
        return System.setProperty(key, value);
    }

    public static String getenv(String name) {
        return System.getenv(name);
    }

    public static String lineSeparator() {
        return System.lineSeparator();
    }

    public static void setErr(PrintStream stream) {
        System.setErr(stream);
    }

    public static void setOut(PrintStream stream) {
        System.setOut(stream);
    }

    public static void loadLibrary(String libname) {
        System.loadLibrary(libname);
    }

    static {
        if (computePlatformCode() == 0) {
            setPlatformCode('u');
        }
    }

    public static void setPlatformCode(int code) {
        platformCode = code;
    }

    public static int getPlatformCode() {
        return platformCode;
    }

    /**
     * Example: before any setPlatformCode call the field is 0, so this returns 41. After
     * setPlatformCode('u') it returns 0.
     */
    public static int computePlatformCode() {
        return getPlatformCode() == 0 ? 41 : 0;
    }
}
