/*
 * Lazily creates a Netty NIO event loop group with daemon threads named from a prefix. The prefix
 * is computed once when the class loads by XOR-ing each character, and the group is built on the
 * first LazySupplier.get and then reused.
 */
package net;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.nio.NioEventLoopGroup;

final class NioGroupSupplier extends LazySupplier<NioEventLoopGroup> {

    /**
     * Static, so every instance shares this thread name prefix.
     */
    static private final String threadNamePrefix;

    static {
        // each char is XORed with the key and a seven-entry rotating mask
        char[] chars = "".toCharArray();
        int index = 0;
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 85;
                    break;
                case 1:
                    mask = 34;
                    break;
                case 2:
                    mask = 16;
                    break;
                case 3:
                    mask = 65;
                    break;
                case 4:
                    mask = 118;
                    break;
                case 5:
                    mask = 57;
                    break;
                default:
                    mask = 82;
                    break;
            }
            // The effective key is 86 XOR the position mask; at index 0 the mask is 85, so each
            // char there is XORed with 3.
            chars[index] = (char) (chars[index] ^ (86 ^ mask));
            index++;
        } while (index < chars.length);
        // Interning makes equal prefixes share one String instance.
        threadNamePrefix = new String(chars).intern();
    }

    @Override
    protected NioEventLoopGroup create() {
        // A thread count of 0 lets Netty choose its default; daemon threads do not keep the JVM
        // running.
        return new NioEventLoopGroup(0,
                ThreadFactoryHelper.buildFactory(ThreadFactoryHelper.setDaemon(ThreadFactoryHelper.setNameFormat(new ThreadFactoryBuilder(), threadNamePrefix), true)));
    }

}
