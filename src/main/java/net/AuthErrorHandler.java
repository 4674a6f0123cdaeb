/*
 * Static helpers that return an AuthenticationException's message or print its stack trace. A
 * shared last-error string can be set and read; the static block makes it non-null from class
 * load.
 */
package net;

import com.mojang.authlib.exceptions.AuthenticationException;

public class AuthErrorHandler {
    private static String lastError;
    static {
        if (getLastError() == null) {
            setLastError("");
        }
    }

    public static String getErrorMessage(AuthenticationException exception) {
        return exception.getMessage();
    }

    public static void printError(AuthenticationException exception) {
        exception.printStackTrace();
    }

    public static void setLastError(String lastError) {
        AuthErrorHandler.lastError = lastError;
    }

    public static String getLastError() {
        return lastError;
    }
}
