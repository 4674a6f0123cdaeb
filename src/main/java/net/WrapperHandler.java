package net;

/**
 * A handler a rewriter runs on a packet at its place among the field steps.
 */
@FunctionalInterface
public interface WrapperHandler extends ExceptionLoggingCallback {
}
