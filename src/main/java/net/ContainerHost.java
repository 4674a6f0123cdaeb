package net;

/**
 * A block that holds a container of items.
 */
public interface ContainerHost {
}
