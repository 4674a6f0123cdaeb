/*
 * Lazily creates a Netty local event loop group whose daemon threads use a name prefix. The prefix
 * is computed once at class load by XOR-ing each character, and the group is built on the first
 * LazySupplier.get and then returned from then on.
 */
package net;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import io.netty.channel.local.LocalEventLoopGroup;

final class LocalGroupSupplier extends LazySupplier<LocalEventLoopGroup> {

    /**
     * Static, so every instance of this supplier names threads identically.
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
                    mask = 14;
                    break;
                case 1:
                    mask = 62;
                    break;
                case 2:
                    mask = 10;
                    break;
                case 3:
                    mask = 127;
                    break;
                case 4:
                    mask = 84;
                    break;
                case 5:
                    mask = 100;
                    break;
                default:
                    mask = 113;
                    break;
            }
            // The effective key is 104 XOR the position mask; at index 0 the mask is 14, so each
            // char there is XORed with 102.
            chars[index] = (char) (chars[index] ^ (104 ^ mask));
            index++;
        } while (index < chars.length);
        // Interning makes equal prefixes share one String instance.
        threadNamePrefix = new String(chars).intern();
    }

    @Override
    protected LocalEventLoopGroup create() {
        // A thread count of 0 lets Netty choose its default; daemon threads do not keep the JVM
        // running.
        return new LocalEventLoopGroup(0,
                ThreadFactoryHelper.buildFactory(ThreadFactoryHelper.setDaemon(ThreadFactoryHelper.setNameFormat(new ThreadFactoryBuilder(), threadNamePrefix), true)));
    }

}
