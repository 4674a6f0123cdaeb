package net;

/**
 * Thrown to stop the handling of a packet on the network thread once it has been handed to the
 * main thread. One shared instance without a stack trace, as it is thrown often.
 */
public final class AbortSignal extends RuntimeException {
    public static final AbortSignal INSTANCE = new AbortSignal();

    private AbortSignal() {
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
