package net;

/**
 * One watched value of an entity: its wire type (0 byte, 1 short, 2 int, 3 float, 4 text, 5
 * item, 6 block position, 7 rotations), its id and the value, with a flag set when the value
 * changes.
 */
public class Holder2 {
    private static int counter;

    private final int type;
    private final int id;
    private Object value;
    private boolean dirty;

    public Holder2(int type, int id, Object value) {
        this.type = type;
        this.id = id;
        this.value = value;
        this.dirty = true;
    }

    public int getType() {
        return this.type;
    }

    public int getId() {
        return this.id;
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public static int getCounter() {
        return counter;
    }

    public static void setCounter(int counter) {
        Holder2.counter = counter;
    }
}
