package net;

/** Posted on the event bus for a packet the connection receives or sends, with its direction. */
public class PacketEvent {
    private final PacketDirection direction;
    private final Object payload;

    public PacketEvent(PacketDirection direction, Object payload) {
        this.direction = direction;
        this.payload = payload;
    }

    public PacketDirection getDirection() {
        return this.direction;
    }

    public Object getPayload() {
        return this.payload;
    }
}
