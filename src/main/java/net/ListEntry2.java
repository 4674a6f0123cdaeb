package net;

/**
 * One entry of an entity's data list: its index, the type its value is written as, and the
 * value.
 */
public class ListEntry2 {
    private int id;
    private Object type;
    private Object value;

    public ListEntry2(int id, Object type, Object value) {
        this.id = id;
        this.type = type;
        this.value = value;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public <T> T getType() {
        return (T) this.type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue() {
        return (T) this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ListEntry2{id=" + this.id + ", type=" + this.type + ", value=" + this.value + "}";
    }
}
