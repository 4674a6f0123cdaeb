package net;

import java.util.concurrent.Callable;

/** Forwarders that add details to a section of a crash report. */
public class CrashSectionHelper {
    public static void addSection(Path2 section, String name, Callable<?> value) { section.put(name, value); }
}
