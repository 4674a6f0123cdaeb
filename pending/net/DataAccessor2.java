/*
 * Static helpers read a Holder3's amount, descriptor and name, and keep one shared token array
 * that any caller can replace.
 */
package net;

public class DataAccessor2
{
    /**
     * While the class initializes, getTokens() still sees the default null, so tokens always
     * starts as null until setTokens is called.
     */
    private static String[] tokens = DataAccessor2.getTokens() != null ? new String[2]
            : null;

    public static double amountOf(Holder3 kv)
    {
        return kv.getAmount();
    }

    public static Descriptor descriptorOf(Holder3 kv)
    {
        return kv.getDescriptor();
    }
   
    public static String nameOf(Holder3 holder3) { return holder3.getName(); }

    public static void setTokens(String[] tokens)
    {
        DataAccessor2.tokens = tokens;
    }

    public static String[] getTokens()
    {
        return tokens;
    }
}
