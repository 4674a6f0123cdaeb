/*
 * Wraps an ActionPacket so it can be passed around as a NamedPacketHolder: getPacket returns the
 * wrapped packet, getAction reads its action, and getName returns one name shared by all
 * instances. That name is built once in the static initializer, which transforms a character array
 * in place and interns the result. A static String array sits alongside the name. The static block
 * replaces it only when it is already set, and the constructor swaps in a new four-slot array
 * whenever Logger3.getState() returns null.
 */
package net;

public class PacketAction2 implements NamedPacketHolder
{
    private ActionPacket packetData;
    private static String[] strings;
    private static final String defaultName;

    public PacketAction2(ActionPacket packetData)
    {
        String[] strings = getStrings();
        this.packetData = packetData;

        // The array is static, so this replacement affects every instance, not just the one being
        // built.
        if (Logger3.getState() == null)
        {
            setStrings(new String[4]);
        }
    }

    @Nullable2
    public Action getAction()
    {
        // The wrapped packet is used as given, so a null packetData fails here rather than at
        // construction.
        return this.packetData.getAction();
    }

    @Override
    @Nullable2
    public Packet2 getPacket()
    {
        return this.packetData;
    }

    @Override
    @Nullable2
    public String getName()
    {
        return defaultName;
    }

    public static void setStrings(String[] strings)
    {
        PacketAction2.strings = strings;
    }

    public static String[] getStrings()
    {
        return strings;
    }

    static
    {
        if (getStrings() != null)
        {
            setStrings(new String[2]);
        }

        // The name is built in place by a two-state loop. State 0 XORs the character at index with
        // key ^ mask, picking the mask from seven values by index mod 7, and then advances index.
        // State 1 checks whether index has reached the array length and, once it has, interns the
        // buffer into defaultName.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        int key = 20;
        int state;

        // The starting state depends only on the array length: one character or fewer starts with
        // the transform step, longer arrays start with the length check.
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
                            mask = 54;
                            break;

                        case 1:
                            mask = 75;
                            break;

                        case 2:
                            mask = 33;
                            break;

                        case 3:
                            mask = 110;
                            break;

                        case 4:
                            mask = 64;
                            break;

                        case 5:
                            mask = 16;
                            break;

                        default:
                            mask = 3;
                            break;
                    }

                    output[outputIndex] = (char)(ch ^ (keyValue ^ mask));
                    index++;

                    // key stays 20 throughout, so this break ends the inner loop after each single
                    // character and control returns to the length check.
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
                defaultName = decoded;
                break;
            }

            state = 0;
        }
    }
}
