package net;

/**
 * Turns one id into another.
 */
@FunctionalInterface
public interface IntTransform {
    int transform(int id);
}
