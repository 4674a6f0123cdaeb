package net;

/** A named field holding two values. */
public interface EntityField {
    float getFirstValue();
    float getSecondValue();
    String getName();
}
