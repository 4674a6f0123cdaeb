package net;

public class MethodHandleAccess {
    /** Whether the hook's method was found. */
    public static boolean isFlagged(MethodRef method) { return method.getTargetMethod() != null; }
}
