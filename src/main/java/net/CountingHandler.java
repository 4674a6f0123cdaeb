package net;

/** Counts something of a connection (CountingHandlerHelper.computeCount). */
public interface CountingHandler {
    int computeCount(Context2 connection) throws Exception;
}
