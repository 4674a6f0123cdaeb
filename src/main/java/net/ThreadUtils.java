/*
 * Static wrappers over java.lang.Thread, each calling the matching Thread method, so sleep still
 * throws InterruptedException and interrupted still clears the current thread's interrupt status.
 * The static flag starts at 0, so getInitCode returns 1 at class load and the initializer sets
 * flag to 68, after which getInitCode returns 0.
 */
package net;

import java.util.Map;

public class ThreadUtils
{
    private static int flag;

    static
    {
        if (getInitCode() != 0)
        {
            setFlag(68);
        }
    }

    public static void sleep(long millis) throws InterruptedException
    {
        Thread.sleep(millis);
    }

    public static Thread currentThread()
    {
        return Thread.currentThread();
    }

    public static void setDaemon(Thread thread, boolean daemon)
    {
        thread.setDaemon(daemon);
    }

    public static void startThread(Thread thread)
    {
        thread.start();
    }

    public static void yieldThread()
    {
        Thread.yield();
    }

    public static void setName(Thread thread, String name)
    {
        thread.setName(name);
    }

    public static void setPriority(Thread thread, int priority)
    {
        thread.setPriority(priority);
    }

    public static ThreadGroup getThreadGroup(Thread thread)
    {
        return thread.getThreadGroup();
    }

    public static String getName(Thread thread)
    {
        return thread.getName();
    }

    public static boolean interrupted()
    {
        return Thread.interrupted();
    }

    /**
     * Returns a raw Map from each live thread to its stack trace at the moment of the call.
     */
    public static Map getAllStackTraces()
    {
        return Thread.getAllStackTraces();
    }

    public static long getId(Thread thread)
    {
        return thread.getId();
    }

    public static StackTraceElement[] getStackTrace(Thread thread)
    {
        return thread.getStackTrace();
    }

    public static void setFlag(int flag)
    {
        ThreadUtils.flag = flag;
    }

    public static int getFlag()
    {
        return flag;
    }

    public static int getInitCode()
    {
        return getFlag() == 0 ? 1 : 0;
    }
}
