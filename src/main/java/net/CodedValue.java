package net;

/** A value with a numeric code. */
public interface CodedValue {
    int getCode();
}
