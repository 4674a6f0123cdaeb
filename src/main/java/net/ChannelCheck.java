/*
 * Static forwarder asking a BlockFilter whether it accepts the given Block.
 */
package net;

public class ChannelCheck {
    public static boolean accepts(BlockFilter filter, Block block2) {
        return filter.accepts(block2);
    }
}
