/*
 * Holds a static session token, which the static block sets to an empty string because the field
 * starts null. Registrations of Registrable objects are forwarded to ObjectRegistry, with or
 * without a Consumer callback.
 */
package net;

import java.util.function.Consumer;

import net.braremex.ObjectRegistry;
import net.braremex.Registrable;

public class SessionTokenHolder {

    private static String sessionToken;

    static {
        if (getSessionToken() == null) {
            setSessionToken("");
        }
    }

    public static void register(final Registrable instance) {
        ObjectRegistry.register(instance);
    }

    public static void registerWith(final Registrable instance, final Consumer callback) {
        ObjectRegistry.register(instance, callback);
    }

    public static void setSessionToken(final String value) {
        SessionTokenHolder.sessionToken = value;
    }

    public static String getSessionToken() {
        return SessionTokenHolder.sessionToken;
    }

}
