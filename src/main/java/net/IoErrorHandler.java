/*
 * Small static helpers around IOException, plus one initialized flag shared by all callers.
 */
package net;

import java.io.IOException;

public class IoErrorHandler
{
    private static boolean initialized;

    public static void logError(IOException exception)
    {
        exception.printStackTrace();
    }

    public static String getErrorMessage(IOException exception)
    {
        return exception.getMessage();
    }

    public static void setInitialized(boolean value)
    {
        initialized = value;
    }

    public static boolean isInitialized()
    {
        return initialized;
    }

    public static boolean shouldInitialize()
    {
        return !isInitialized();
    }

    static {
        // initialized starts false, so this sets it to true during class initialization; it stays
        // true unless setInitialized(false) is called.
        if (shouldInitialize()) {
            setInitialized(true);
        }
    }
}
