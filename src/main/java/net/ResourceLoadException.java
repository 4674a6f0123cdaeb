/*
 * Subclass of CrashReportException whose four constructors mirror the parent's and pass a
 * BoundedValue as the holder, so BoundedValue must be assignable to Holder5. The parent's
 * constructors run unchanged, including their checksum updates.
 */
package net;

import org.checkerframework.checker.nullness.qual.NonNull;

public class ResourceLoadException extends CrashReportException {
    public ResourceLoadException(@NonNull BoundedValue<?, ?> holder) {
        super(holder);
    }

    public ResourceLoadException(String message, @NonNull BoundedValue<?, ?> holder) {
        super(message, holder);
    }

    public ResourceLoadException(String message, Throwable cause, @NonNull BoundedValue<?, ?> holder) {
        super(message, cause, holder);
    }

    public ResourceLoadException(Throwable cause, @NonNull BoundedValue<?, ?> holder) {
        super(cause, holder);
    }
}
