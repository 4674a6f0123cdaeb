package net;

/** A service that is started and stopped. */
public interface ServerControlTarget {
    void start();
    void stop();
}
