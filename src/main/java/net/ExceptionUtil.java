package net;

public class ExceptionUtil {
    public static RuntimeException toRuntimeException(Throwable e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}
