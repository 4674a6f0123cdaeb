package net.braremex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Keeps registered objects; a callback given with one is run with it when it is registered. */
public class ObjectRegistry {
    private static final List<Registrable> entries = new CopyOnWriteArrayList<>();

    public static void register(Registrable entry) {
        entries.add(entry);
    }

    public static void register(Registrable entry, Consumer callback) {
        entries.add(entry);
        callback.accept(entry);
    }
}
