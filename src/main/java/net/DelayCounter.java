package net;

public class DelayCounter extends ContextHolder
{
    private long timeout;
    private static int[] counters;
    private static final String text;

    public DelayCounter(Context2 context2)
    {
        super(context2);
        this.timeout = 2147483647L;
    }

    public long getTimeout()
    {
        return this.timeout;
    }

    public void setTimeout(long timeout)
    {
        this.timeout = timeout;
    }

    @Override
    public String toString()
    {
        StringBuilder stringBuilder = StringBuilderHelper.appendString(new StringBuilder(), text);
        long timeout = this.timeout;
        StringBuilder stringBuilder2 = StringBuilderHelper.appendLong(stringBuilder, timeout);
        char ch = '}';
        return StringBuilderHelper.appendChar(stringBuilder2, ch).toString();
    }

    public static void setCounters(int[] counters)
    {
        DelayCounter.counters = counters;
    }

    public static int[] getCounters()
    {
        return counters;
    }

    static
    {
        if (getCounters() != null)
        {
            setCounters(new int['\u0001']);
        }
        char[] chars = "".toCharArray();
        int length = chars.length;
        int i = 0;
        // Decode the text in place; the first character is always processed
        do
        {
            int key;
            switch (i % 7)
            {
                case 0:
                    key = 96;
                    break;
                case 1:
                    key = 114;
                    break;
                case 2:
                    key = 91;
                    break;
                case 3:
                    key = 109;
                    break;
                case 4:
                    key = 49;
                    break;
                case 5:
                    key = 12;
                    break;
                default:
                    key = 77;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (2 ^ key));
            i++;
        }
        while (i < length);
        text = new String(chars).intern();
    }
}
