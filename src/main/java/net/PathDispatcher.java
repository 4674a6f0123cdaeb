package net;

public class PathDispatcher {
    /** Adds the section to the crash report. */
    public static void dispatch(PathDestination report, Path2 section) {
        report.addSection(section);
    }
}
