package net;

/** An old id and the type its entry has. */
public class IdMapping {
    private final int id;
    private final String type;

    public IdMapping(int id, String type) {
        this.id = id;
        this.type = type;
    }

    public int getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }
}
