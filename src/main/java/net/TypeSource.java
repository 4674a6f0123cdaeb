package net;

/**
 * The owner the handlers IntegerTypeRegistrar are made for; they keep it and call nothing on it (the
 * repository has no class that makes them).
 */
public interface TypeSource {
}
