/*
 * Static forwarders that read a ValueHolder's value and ready state through its own getters.
 */
package net;

public class OptionalAccessors {
    public static ArgbColor getValue(ValueHolder holder) {
        return holder.getValue();
    }

    public static boolean isReady(ValueHolder holder) {
        return holder.isReady();
    }
}
