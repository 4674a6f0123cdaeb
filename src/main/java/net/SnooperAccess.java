/*
 * Static forwarders, each passing straight to the Snooper method of the same name, so the locking
 * and start's running check stay in Snooper.
 */
package net;

public class SnooperAccess {
    public static void addClientData(Snooper snooper, String key, Object value) {
        snooper.addClientData(key, value);
    }

    public static void addServerData(Snooper snooper, String key, Object value) {
        snooper.addServerData(key, value);
    }

    public static boolean isRunning(Snooper snooper) {
        return snooper.isRunning();
    }

    public static long getStartTime(Snooper snooper) {
        return snooper.getStartTime();
    }

    /**
     * Two starts without a stop between them refresh only once.
     */
    public static void start(Snooper snooper) {
        snooper.start();
    }

    public static void stop(Snooper snooper) {
        snooper.stop();
    }

    public static void refresh(Snooper snooper) {
        snooper.refresh();
    }
}
