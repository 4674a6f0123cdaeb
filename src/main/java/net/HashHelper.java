package net;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;

/**
 * Helper class related to hash functions
 */
public class HashHelper {
    private static int[] cache;

    static {
        if (getCache() == null) {
            setCache(new int[4]);
        }
    }

    /**
     * Returns a hash function implementing the 160-bit SHA-1 algorithm
     *
     * @see Hashing#sha1()
     * @return The SHA-1 hash function
     */
    public static HashFunction sha1() {
        return Hashing.sha1();
    }

    public static int getId(AbstractTexture texture) {
        return texture.getId();
    }

    public static void setCache(int[] cache) {
        HashHelper.cache = cache;
    }

    public static int[] getCache() {
        return cache;
    }
}
