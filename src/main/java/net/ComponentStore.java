/*
 * Gives each packet handler its own IntKeyedCache in a concurrent map. addComponent installs a
 * fresh cache and discards any earlier one for that handler, and getComponent returns null for a
 * handler never added. A static ready flag has accessors, and isIdle reports its negation.
 */
package net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public class ComponentStore extends ContextHolder {
    private final Map<AbstractPacketHandler, IntKeyedCache> components = new ConcurrentHashMap();
    private static boolean ready;

    public ComponentStore(Context2 context) {
        super(context);
    }

    public void addComponent(AbstractPacketHandler component) {
        MapHelper2.putValue(this.components, component, new IntKeyedCache());
    }

    @Nullable
    public IntKeyedCache getComponent(AbstractPacketHandler handler) {
        return (IntKeyedCache) MapHelper2.getValue(this.components, handler);
    }

    public static void setReady(boolean ready) {
        ComponentStore.ready = ready;
    }

    public static boolean isReady() {
        return ready;
    }

    static {
        if (isReady()) {
            setReady(true);
        }
    }

    /**
     * Returns true exactly when ready is false.
     */
    public static boolean isIdle() {
        boolean idle;
        if (!isReady()) {
            idle = true;
        } else {
            idle = false;
        }

        return idle;
    }
}
