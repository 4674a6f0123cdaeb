/*
 * Static forwarder that hands a connection to a registered handler service.
 */
package net;

public class CompoundTagHandlerForwarder {
    public static void handle(CompoundTagHandler handler, Context2 connection) {
        handler.handle(connection);
    }
}
