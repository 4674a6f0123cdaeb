package net.braremex;

/** An answer carrying a world payload. */
public class WorldEvent {
    private final Object payload;

    public WorldEvent(Object payload) {
        this.payload = payload;
    }

    public Object getPayload() {
        return this.payload;
    }
}
