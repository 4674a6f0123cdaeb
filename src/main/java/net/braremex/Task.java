package net.braremex;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** A piece of work that keeps the callbacks to tell how it ended. */
public class Task<T> {
    private final List<Consumer<T>> onSuccess = new CopyOnWriteArrayList<>();
    private final List<Consumer<Throwable>> onFailure = new CopyOnWriteArrayList<>();

    public void addCallbacks(Consumer<T> success, Consumer<Throwable> failure) {
        this.onSuccess.add(success);
        this.onFailure.add(failure);
    }
}
