package net;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services kept under their classes, and the entity types of one version by id: bootstrap()
 * lists them, after which an id finds its type. An id is the type's position in its list.
 */
public class Registry {
    private static final Map<Integer, FishType> TYPES = new ConcurrentHashMap<>();

    private final Map<Class<?>, Service> services = new ConcurrentHashMap<>();
    private boolean debug;

    /** Whether debug output is on (the translation layer then warns of every entry it cannot map). */
    public boolean isDebug() {
        return this.debug;
    }

    public void register(Class<?> type, Service service) {
        this.services.putIfAbsent(type, service);
    }

    public void replace(Class<?> type, Service service) {
        this.services.put(type, service);
    }

    public void unregister(Class<?> type) {
        this.services.remove(type);
    }

    public Service find(Class<?> type) {
        return this.services.get(type);
    }

    public static void bootstrap() {
        for (FishType type : FishType.values()) {
            TYPES.put(type.getLevel(), type);
        }
    }

    public static Optional<FishType> get(int id) {
        return Optional.ofNullable(TYPES.get(id));
    }

    public static int getId(FishType type) {
        return type.getLevel();
    }

    public static int lookup(FishType type) {
        return type.getLevel();
    }

    public static boolean isType(FishType type, FishType other) {
        return type == other;
    }

    public static boolean isSubtypeOf(FishType type, FishType parent) {
        return type.hasAncestor(parent);
    }
}
