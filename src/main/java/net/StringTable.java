/*
 * Builds two constants at class load, a format string and a one-element argument array, from four
 * strings decoded out of two packed blocks.
 */
package net;

public final class StringTable
{
    public static final String formatString;
    public static final String[] formatArgs;

    static
    {
        // Decodes the packed, XOR-encoded string table in two blocks
        String[] strings = new String[4];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // The first segment of a block has a fixed length; after it, each segment is preceded by
        // one character giving its length.
        char segmentLength = 3;
        int offset = -1;
        int key = 90;
        boolean lastBlock = false;

        while (true)
        {
            // Steps past the length character, e.g. a length read at offset 3 makes the next
            // segment start at offset 4.
            ++offset;
            char[] chars = packed.substring(offset, offset + segmentLength).toCharArray();
            int index = 0;

            do
            {
                int mask;

                switch (index % 7)
                {
                    case 0:
                        mask = 122;
                        break;
                    case 1:
                        mask = 65;
                        break;
                    case 2:
                        mask = 74;
                        break;
                    case 3:
                        mask = 76;
                        break;
                    case 4:
                        mask = 23;
                        break;
                    case 5:
                        mask = 39;
                        break;
                    default:
                        mask = 100;
                }

                // The mask cycles every seven characters and is combined with the block key, 90
                // for the first block and 34 for the second.
                chars[index] = (char)(chars[index] ^ (key ^ mask));
                ++index;
            }
            while (index < chars.length);

            strings[count++] = (new String(chars)).intern();
            offset += segmentLength;

            if (offset < packedLength)
            {
                segmentLength = packed.charAt(offset);
                continue;
            }

            if (lastBlock)
            {
                break;
            }

            // Switches to the second block, whose first segment is five characters long; once it
            // is used up, lastBlock ends the loop.
            packed = "";
            packedLength = "".length();
            segmentLength = 5;
            offset = -1;
            key = 34;
            lastBlock = true;
        }

        // The third string is the template, filled with the first two; the fourth becomes the sole
        // argument.
        formatString = StringUtils2.format(strings[2], new Object[] { strings[0], strings[1] });
        formatArgs = new String[] { strings[3] };
    }

    private StringTable() {}
}
