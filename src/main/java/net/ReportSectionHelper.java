package net;

import java.util.concurrent.Callable;

/** Adds details to a section of a crash report. */
public class ReportSectionHelper {
    public static void addDetail(Path2 section, String name, Object value) { section.put(name, value); }

    /** A detail worked out only when the report is written. */
    public static void addLazyDetail(Path2 section, String name, Callable<?> value) { section.put(name, value); }
}
