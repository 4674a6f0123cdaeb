package net;

public class StringTable2 {

    public static final String firstString;

    public static final String secondString;

    private static int[] intCache;

    public static void setIntCache(int[] intCache1) {
        intCache = intCache1;
    }

    public static int[] getIntCache() {
        return intCache;
    }

    static {
        String[] decoded = new String[2];
        int index = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000b';
        StringTable2.setIntCache(null);
        int offset = -1;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int length = chars.length;
            int pos = 0;
            // a chunk of at most one char is decoded before the length check
            boolean decodeFirst = length <= 1;
            while (decodeFirst || pos < length) {
                decodeFirst = false;
                int key;
                switch (pos % 7) {
                    case 0:
                        key = 95;
                        break;
                    case 1:
                        key = 48;
                        break;
                    case 2:
                        key = 118;
                        break;
                    case 3:
                        key = 3;
                        break;
                    case 4:
                        key = 121;
                        break;
                    case 5:
                        key = 49;
                        break;
                    default:
                        key = 34;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (121 ^ key));
                pos++;
            }
            decoded[index++] = new String(chars).intern();
            if ((offset += chunkLength) >= packedLength) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }
        firstString = decoded[1];
        secondString = decoded[0];
    }
}
