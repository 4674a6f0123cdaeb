package net;

/**
 * A section of a resource's metadata (texture, animation, language ...). As a loadable resource
 * it loads nothing of its own and has nothing to close.
 */
public interface Resource {
    /** The obfuscator's string table; none is kept. */
    static String[] getStrings() {
        return null;
    }

    default EntityState load() {
        return null;
    }

    default void close() {
    }
}
