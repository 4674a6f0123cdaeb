package net;

/**
 * Static accessors for Axis.
 */
public class YpAccessor {
    public static boolean isFlagA(Axis yp) {
        return yp.isFlagA();
    }

    public static boolean isFlagB(Axis yp) {
        return yp.isFlagB();
    }

    /**
     * Create a Axis from a string
     */
    public static Axis fromName(String name) {
        // Passes the name straight to Axis.fromName, so null or unknown names behave as that
        // method does.
        return Axis.fromName(name);
    }

    public static Direction2 getBody(Axis yp) {
        return yp.getBody();
    }
}
