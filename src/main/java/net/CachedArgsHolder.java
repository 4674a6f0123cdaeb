/*
 * Keeps one static String array behind a getter and setter, shared by all callers, and returns a
 * ChatEvent2's list exactly as getArguments gives it.
 */
package net;

import java.util.List;
import net.braremex.ChatEvent2;

public class CachedArgsHolder
{
    private static String[] cachedArgs;

    static
    {
        if (getCachedArgs() != null)
        {
            setCachedArgs(new String[5]);
        }
    }

    public static List getItems(ChatEvent2 event)
    {
        return event.getArguments();
    }

    public static void setCachedArgs(String [] args)
    {
        cachedArgs = args;
    }

    public static String [] getCachedArgs() { return cachedArgs; }
}
