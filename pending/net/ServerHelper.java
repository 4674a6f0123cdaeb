/*
 * Static helpers: apply sets a SessionMode on a SessionManager, getInstance returns
 * SessionManager.forMojang(), and a static Logger2 array is held with a setter and a getter.
 */
package net;

public class ServerHelper {
    public static void apply(SessionManager engine, SessionMode mode) {
        engine.setMode(mode);
    }

    public static SessionManager getInstance() {
        return SessionManager.forMojang();
    }

    private static Logger2[] pool;

    public static void setPool(Logger2[] pool) {
        ServerHelper.pool = pool;
    }

    public static Logger2[] getPool() {
        return pool;
    }

    static {
        if (getPool() != null) {
            setPool(new Logger2[5]);
        }
    }
}
