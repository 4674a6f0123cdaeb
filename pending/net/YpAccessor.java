package net;

/**
 * Static accessors for BlockRef.
 */
public class YpAccessor {
    public static boolean isFlagA(BlockRef yp) {
        return yp.isFlagA();
    }

    public static boolean isFlagB(BlockRef yp) {
        return yp.isFlagB();
    }

    /**
     * Create a BlockRef from a string
     */
    public static BlockRef fromName(String name) {
        // Passes the name straight to BlockRef.fromName, so null or unknown names behave as that
        // method does.
        return BlockRef.fromName(name);
    }

    public static Direction2 getBody(BlockRef yp) {
        return yp.getBody();
    }
}
