package net;

/** Reads a value from a configuration node and writes one into it. */
public interface ComponentMapper {
    Object mapValue(JsonReader2 node) throws StateException;

    void applyEach(JsonReader2 node) throws StateException;
}
