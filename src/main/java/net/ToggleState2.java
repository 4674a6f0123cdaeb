/*
 * Holds a per-instance enabled flag, which starts false, and a static Logger2 array with a setter
 * and a getter.
 */
package net;

public class ToggleState2 extends ContextHolder {
    private boolean enabled;

    public ToggleState2(Context2 context) {
        super(context);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private static Logger2[] pool;

    public static void setPool(Logger2[] pool) {
        ToggleState2.pool = pool;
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
