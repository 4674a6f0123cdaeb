/*
 * Builds a value at most once, on the first get, and returns the cached result afterwards.
 */
package net;

abstract public class LazySupplier<T> {

    private T t;
    private boolean initialized = false;

    public T get() {
        if (!initialized) {
            // The flag is set before create runs, so a create that throws is not retried and later
            // calls return null.
            initialized = true;
            t = create();
        }
        return t;
    }

    protected abstract T create();

}
