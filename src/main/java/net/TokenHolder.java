/*
 * Holds a static string token, set to a fixed value when the class loads, and forwards timeout
 * reads and writes to a DelayCounter.
 */
package net;

public class TokenHolder {

    private static String token;

    static {
        // The field has no initializer, so the token is null here and the fixed value is always
        // set at load.
        if (getToken() == null) {
            setToken("usiCd");
        }
    }

    public static long getLong(DelayCounter savedYPosTracker) {
        return savedYPosTracker.getTimeout();
    }

    public static void setLong(DelayCounter onUpdate, long value) {
        onUpdate.setTimeout(value);
    }

    public static void setToken(String token) {
        TokenHolder.token = token;
    }

    public static String getToken() {
        return TokenHolder.token;
    }
}
