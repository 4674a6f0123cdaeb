package net;

/**
 * Reports a failed reflective call.
 */
public class ReflectionErrorHandler {
    public static void handle(ReflectiveOperationException e) {
        e.printStackTrace();
    }
}
