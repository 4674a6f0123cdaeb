package net;

/** The name and readiness of a broadcast session at one moment. */
public class StreamSnapshot {
    private final String name;
    private final boolean ready;

    public StreamSnapshot(String name, boolean ready) {
        this.name = name;
        this.ready = ready;
    }

    public String getName() {
        return this.name;
    }

    public boolean isReady() {
        return this.ready;
    }
}
