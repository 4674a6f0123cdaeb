package net;

/** Static forwarder: the exception that caused this one. */
public class Logger4 {
    public static Throwable getCause(Throwable t) { return t.getCause(); }
}
