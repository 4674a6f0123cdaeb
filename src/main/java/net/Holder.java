package net;

/** The ids of the entities to take away. */
public class Holder {
    private final int[] ids;

    public Holder(int... ids) {
        this.ids = ids;
    }

    public int[] get() {
        return this.ids;
    }
}
