package net;

/** An entry with limited room. */
public interface LimitedEntry {
    boolean hasCapacity();
    boolean hasCapacityFor(int amount);
}
