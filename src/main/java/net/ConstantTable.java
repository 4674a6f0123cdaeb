package net;

public class ConstantTable {
    public static final String firstString;
    public static final String secondString;

    static {
        int idx = 0;
        String[] strings = new String[2];

        // The first chunk is six chars long; every later chunk is preceded by its length.
        String input = "";
        int length = input.length();
        char chunkLength = 6;
        int offset = -1;
        while (true) {
            offset++;
            strings[idx++] = decrypt(input.substring(offset, offset + chunkLength));
            if ((offset += chunkLength) < length) {
                chunkLength = input.charAt(offset);
                continue;
            }
            break;
        }

        firstString = strings[1];
        secondString = strings[0];
    }

    // Decodes one obfuscated chunk.
    private static String decrypt(String chunk) {
        char[] c = chunk.toCharArray();
        int i = 0;
        do {
            char k;
            switch (i % 7) {
                case 0:
                    k = 35;
                    break;
                case 1:
                    k = 112;
                    break;
                case 2:
                    k = 58;
                    break;
                case 3:
                    k = 126;
                    break;
                case 4:
                    k = 20;
                    break;
                case 5:
                    k = 53;
                    break;
                default:
                    k = 57;
            }

            c[i] = (char) (c[i] ^ (seedValue ^ k));
            i++;
        } while (i < c.length);
        return new String(c).intern();
    }

    public static final int magicNumber = 132108;
    public static final int seedValue = 83;
}
