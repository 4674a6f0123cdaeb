/*
 * Static forwarder to the report that a BroadcastException carries.
 */
package net;

public class ProviderUnwrapper {
    public static PathDestination unwrap(BroadcastException exception) {
        return exception.getReport();
    }
}
