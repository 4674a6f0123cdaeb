/*
 * Returns the Throwable held by a FailedSession through its getter.
 */
package net;

public class ThrowableAccess
{
    public static Throwable getThrowable(FailedSession failedSession)
    {
        return failedSession.getThrowable();
    }
}
