/*
 * Builds its message by appending a fixed prefix and then the given TypeToken to a StringBuilder.
 * The static initializer computes the prefix once from a character array.
 */
package net;

import com.google.common.reflect.TypeToken;

public class TypeTokenException extends StateException
{

    private static final String messagePrefix;

    static
    {
        char chars[] = "".toCharArray();
        int length = chars.length;
        int index = 0;
        // the first character is decoded before the length is checked
        do
        {
            int key;
            // The key repeats every seven positions; for example, index 9 gives 9 % 7 = 2 and so
            // key 69.
            switch (index % 7)
            {
            case 0:
                key = 84;
                break;
            case 1:
                key = 56;
                break;
            case 2:
                key = 69;
                break;
            case 3:
                key = 67;
                break;
            case 4:
                key = 59;
                break;
            case 5:
                key = 59;
                break;
            default:
                key = 48;
                break;
            }
            // Each character is replaced in place by itself XORed with 102 ^ key for its position.
            chars[index] = (char)(chars[index] ^ (102 ^ key));
            index++;
        }
        while (index < length);

        messagePrefix = (new String(chars)).intern();
    }

    public TypeTokenException(TypeToken<?> typeToken)
    {
        super(StringBuilderHelper.append(StringBuilderHelper.append(new StringBuilder(), messagePrefix), typeToken).toString());
    }
}
