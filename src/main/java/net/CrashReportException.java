/*
 * Unchecked exception that carries a non-null Holder5 with the usual message and cause, read back
 * through getHolder; ResourceLoadException extends it. It also keeps a static checksum that the
 * class initializer and two of the constructors read or update.
 */
package net;

import org.checkerframework.checker.nullness.qual.NonNull;

public class CrashReportException extends RuntimeException {
    private final @NonNull Holder5<?> holder;
    private static int checksum;

    static {
        // At class load checksum is still 0, so probe returns 92 and checksum becomes 54.
        if (probe() != 0) {
            setChecksum(54);
        }

    }

    public CrashReportException(@NonNull Holder5<?> holder) {
        this.holder = holder;
    }

    public CrashReportException(String message, @NonNull Holder5<?> holder) {
        super(message);
        this.holder = holder;
    }

    public CrashReportException(String message, Throwable cause, @NonNull Holder5<?> holder) {
        super(message, cause);
        int current = getChecksum();
        this.holder = holder;
        // Logs a fixed message only when checksum is zero at this point.
        if (current == 0) {
            Logger2.log("jSWGJc");
        }

    }

    public CrashReportException(Throwable cause, @NonNull Holder5<?> holder) {
        super(cause);
        int next = probe();
        this.holder = holder;
        // With no active Logger2, checksum becomes probe() plus one: 93 if it was zero, 1
        // otherwise.
        if (Logger2.getActive() == null) {
            ++next;
            setChecksum(next);
        }

    }

    public @NonNull Holder5<?> getHolder() {
        return this.holder;
    }

    public static void setChecksum(int checksum) {
        CrashReportException.checksum = checksum;
    }

    public static int getChecksum() {
        return checksum;
    }

    /**
     * Returns 92 while checksum is zero and 0 once it holds any other value.
     */
    public static int probe() {
        if (getChecksum() == 0) {
            return 92;
        }

        return 0;
    }
}
