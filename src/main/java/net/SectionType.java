package net;

/**
 * The kind of world a connection is in; only the normal world sends sky light with its chunks.
 */
public enum SectionType {
    NETHER(-1),
    NORMAL(0),
    END(1);

    private final int id;

    SectionType(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }
}
