package net;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects usage statistics of the integrated server while it runs. The statistics stay on this
 * machine: nothing is sent anywhere.
 */
public class Snooper {
    private final String side;
    private final ChangeListener owner;
    private final long startTime;
    private final Map<String, Object> clientData = new LinkedHashMap<>();
    private final Map<String, Object> serverData = new LinkedHashMap<>();
    private boolean running;

    public Snooper(String side, ChangeListener owner, long startTime) {
        this.side = side;
        this.owner = owner;
        this.startTime = startTime;
    }

    public void start() {
        if (this.running) {
            return;
        }
        this.running = true;
        this.refresh();
    }

    public void stop() {
        this.running = false;
    }

    public boolean isRunning() {
        return this.running;
    }

    /** Collects the statistics again. */
    public synchronized void refresh() {
        this.clientData.clear();
        this.serverData.clear();
        if (this.owner.isSnooperEnabled()) {
            this.owner.onAdded(this);
        }
        this.owner.onRemoved(this);
    }

    public synchronized void addClientData(String key, Object value) {
        this.clientData.put(key, value);
    }

    public synchronized void addServerData(String key, Object value) {
        this.serverData.put(key, value);
    }

    public long getStartTime() {
        return this.startTime;
    }
}
