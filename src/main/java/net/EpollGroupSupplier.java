/*
 * Lazily creates a Netty epoll event loop group with daemon threads named from a prefix. The
 * prefix is computed once when the class loads by XOR-ing each character, and the group is built
 * on the first LazySupplier.get and then reused.
 */
package net;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.epoll.EpollEventLoopGroup;

final class EpollGroupSupplier extends LazySupplier<EpollEventLoopGroup> {

    /**
     * Static, so every instance names its threads the same way.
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
                    mask = 118;
                    break;
                case 1:
                    mask = 18;
                    break;
                case 2:
                    mask = 5;
                    break;
                case 3:
                    mask = 65;
                    break;
                case 4:
                    mask = 96;
                    break;
                case 5:
                    mask = 106;
                    break;
                default:
                    mask = 49;
                    break;
            }
            // The effective key is 63 XOR the position mask; at index 9, 9 % 7 is 2, the mask is
            // 5, and each char is XORed with 58.
            chars[index] = (char) (chars[index] ^ (63 ^ mask));
            index++;
        } while (index < chars.length);
        // Interning makes equal prefixes share one String instance.
        threadNamePrefix = new String(chars).intern();
    }

    @Override
    protected EpollEventLoopGroup create() {
        // A thread count of 0 lets Netty choose its default; daemon threads do not keep the JVM
        // running.
        return new EpollEventLoopGroup(0,
                ThreadFactoryHelper.buildFactory(ThreadFactoryHelper.setDaemon(ThreadFactoryHelper.setNameFormat(new ThreadFactoryBuilder(), threadNamePrefix), true)));
    }

}
