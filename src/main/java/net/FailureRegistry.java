/*
 * Records a source class on a LoggedFailure and returns whatever addSource returns.
 */
package net;

public class FailureRegistry {
    public static LoggedFailure putByClass(LoggedFailure failure, Class<?> source) {
        return failure.addSource(source);
    }
}
