package net;

/** A block as an id and its data value. */
public class Position {
    private final int id;
    private final int data;

    public Position(int id, int data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return this.id;
    }

    public int getData() {
        return this.data;
    }
}
