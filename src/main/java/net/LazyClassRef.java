package net;

/**
 * A class named by its name and loaded the first time it is asked for; a class that cannot be
 * loaded is null.
 */
public class LazyClassRef {
    private final String name;
    private Class<?> type;
    private boolean loaded;

    public LazyClassRef(String name) {
        this.name = name;
    }

    public synchronized Class loadClass() {
        if (!this.loaded) {
            this.loaded = true;
            try {
                this.type = Class.forName(this.name);
            } catch (ClassNotFoundException | LinkageError e) {
                this.type = null;
            }
        }
        return this.type;
    }

    public boolean isLoadable() {
        return this.loadClass() != null;
    }

    public boolean isInstanceOf(Object object) {
        Class<?> type = this.loadClass();
        return type != null && type.isInstance(object);
    }
}
