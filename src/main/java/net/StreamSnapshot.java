package net;

/** The name, scope and readiness of a broadcast session at one moment. */
public class StreamSnapshot {
    private final String name;
    private final String scope;
    private final boolean ready;

    public StreamSnapshot(String name, String scope, boolean ready) {
        this.name = name;
        this.scope = scope;
        this.ready = ready;
    }

    public String getName() {
        return this.name;
    }

    public boolean isReady() {
        return this.ready;
    }
}
