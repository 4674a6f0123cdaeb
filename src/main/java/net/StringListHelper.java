/*
 * Each method calls one Profiler method, and pairs share one. startSection and addEntry open a
 * section, and endSection and clearEntries close the current one. endStartSection and replaceEntry
 * close it and open the named one.
 */
package net;

/** Forwarders to the profiler: sections are opened, closed and switched by name. */
public class StringListHelper {
    public static void startSection(Profiler profiler, String name) { profiler.startSection(name); }
    public static void addEntry(Profiler profiler, String name) { profiler.startSection(name); }
    public static void endSection(Profiler profiler) { profiler.endSection(); }
    public static void clearEntries(Profiler profiler) { profiler.endSection(); }
    public static void endStartSection(Profiler profiler, String name) { profiler.endStartSection(name); }
    public static void replaceEntry(Profiler profiler, String name) { profiler.endStartSection(name); }
    /**
     * Returns the profiler's name of its last section.
     */
    public static String getText(Profiler profiler) { return profiler.getNameOfLastSection(); }
    /**
     * Calls clearProfiling, not endSection.
     */
    public static void resetEntries(Profiler profiler) { profiler.clearProfiling(); }
}
