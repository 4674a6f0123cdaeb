package net;

/** Something whose flag is set. */
public interface Flaggable {
    void setFlag(boolean flag);
}
