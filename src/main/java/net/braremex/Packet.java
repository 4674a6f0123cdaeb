package net.braremex;

/** A kind of answer on the request channel, known by its id. */
public class Packet {
    private final long id;

    public Packet(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }
}
