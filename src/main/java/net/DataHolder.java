package net;

/** A value with a flag, a count and an index. */
public interface DataHolder {
    Object getValue();
    void setValue(Object value);
    boolean isFlagged();
    void setFlag(boolean flag);
    int getCount();
    int getIndex();
}
