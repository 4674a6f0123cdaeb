/*
 * Holds a CapabilityToggle built with 2884 and a mask value of 1029 as instance fields, plus a
 * static tag built once when the class loads. Because the constructor is private, only this class
 * can create instances. The static block transforms a character array in place, one character per
 * pass, and interns the result into tag.
 */
package net;

class RenderConstants
{
    public CapabilityToggle stateBuffer = new CapabilityToggle(2884);
    public int stateMask = 1029;
    private static final String tag;

    private RenderConstants()
    {
    }

    static
    {
        // State 0 XORs the character at index with key ^ mask, choosing the mask from seven values
        // by index mod 7, then advances index. State 1 ends the loop once index reaches the array
        // length, interning the buffer into tag.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int key = 90;
        int state;

        // Arrays of one character or fewer start with the transform step; longer arrays start with
        // the length check.
        if (length <= 1)
        {
            state = 0;
        }
        else
        {
            state = 1;
        }

        while (true)
        {
            if (state == 0)
            {
                int currentKey = key;
                char[] target = buffer;
                int position = index;

                while (true)
                {
                    char[] output = target;
                    int outputIndex = position;
                    int keyValue = currentKey;
                    char ch = target[position];
                    int mask;

                    switch (index % 7)
                    {
                        case 0:
                            mask = 110;
                            break;

                        case 1:
                            mask = 31;
                            break;

                        case 2:
                            mask = 47;
                            break;

                        case 3:
                            mask = 12;
                            break;

                        case 4:
                            mask = 55;
                            break;

                        case 5:
                            mask = 107;
                            break;

                        default:
                            mask = 80;
                            break;
                    }

                    output[outputIndex] = (char)(ch ^ (keyValue ^ mask));
                    index++;

                    // key stays 90, so this break ends the inner loop after each character and
                    // returns control to the length check.
                    if (key != 0)
                    {
                        break;
                    }

                    currentKey = key;
                    target = buffer;
                    position = key;
                }

                state = 1;
                continue;
            }

            int remaining = limit;
            char[] unusedBuffer = buffer;
            int unusedKey = key;
            limit = remaining;

            if (remaining <= index)
            {
                String decoded = new String(buffer).intern();
                int unusedLimit = limit;
                tag = decoded;
                String s = tag;
                break;
            }

            state = 0;
        }
    }
}
