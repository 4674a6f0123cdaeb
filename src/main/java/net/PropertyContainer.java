package net;

/** Something that keeps values under string keys. */
public interface PropertyContainer {
    void setProperty(String key, Object value);
}
