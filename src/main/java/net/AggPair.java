/*
 * Holds two Entity5 values set at construction and returns them through first() and second().
 */
package net;

public class AggPair {
    Entity5 first;
    Entity5 second;

    public AggPair(Entity5 first, Entity5 second) {
        this.first = first;
        this.second = second;
    }

    public Entity5 first() {
        return first;
    }

    public Entity5 second() {
        return second;
    }
}
