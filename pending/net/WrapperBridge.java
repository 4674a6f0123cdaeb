/*
 * A single static forward that wraps a Wrappable value through Wrapper.wrap and returns the
 * result.
 */
package net;

public class WrapperBridge {
    public static Wrapper wrap(net.braremex.Wrappable value) {
        return Wrapper.wrap(value);
    }
}
