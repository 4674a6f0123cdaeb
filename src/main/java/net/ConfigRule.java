package net;

/** Receives the values the entries of a page of options are set to, by entry id. */
public interface ConfigRule {
    void setBoolean(int id, boolean value);

    void setFloat(int id, float value);

    void setString(int id, String value);
}
