package net;

import java.math.BigInteger;

/**
 * Class to convert BigInteger to other base (Radix).
 */
public class BigIntegerUtil {

    private static String[] cache;

    static {
        if (BigIntegerUtil.getCache() == null)
            BigIntegerUtil.setCache(new String[1]);
    }

    /**
     * Converts a BigInteger to an String in a certain base.
     * 
     * @param bigInt
     *            the BigInteger to convert.
     * 
     * @param decimalRadix
     *            the desired base
     * 
     * @return String in desired base.
     */
    public static String toRadixString(BigInteger bigInt, int decimalRadix) {
        return bigInt.toString(decimalRadix);
    }

    /**
     * Converts a BigInteger to byte array.
     * 
     * @param bigInt
     *            the BigInteger to convert.
     * 
     * @return byte array with bytes of BigInteger.
     */
    public static byte[] toBytes(BigInteger bigInt) {
        return bigInt.toByteArray();
    }

    /**
     * @param cache
     *            the cache to set
     */
    public static void setCache(String[] cache) {
        BigIntegerUtil.cache = cache;
    }

    /**
     * @return the cache
     */
    public static String[] getCache() {
        return cache;
    }

}
