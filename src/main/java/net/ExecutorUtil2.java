/*
 * Static pass-throughs to a ThreadPoolExecutor for shutting it down, submitting a Runnable, and
 * letting idle core threads time out.
 */
package net;

import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorUtil2
{
    public static void shutdown(final ThreadPoolExecutor executor) {
        executor.shutdown();
    }
    
    public static Future submit(final ThreadPoolExecutor executor, final Runnable task) {
        return executor.submit(task);
    }
    
    public static void setCoreThreadTimeOut(final ThreadPoolExecutor executor, final boolean allow) {
        executor.allowCoreThreadTimeOut(allow);
    }
}
