package net;

/** An error that carries the crash report made for it. */
public class BroadcastException extends RuntimeException {
    private final PathDestination report;

    public BroadcastException(PathDestination report) {
        super(report.getTitle(), report.getCause());
        this.report = report;
    }

    public PathDestination getReport() {
        return this.report;
    }
}
