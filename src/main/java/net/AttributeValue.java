package net;

/**
 * A named value as ValueHelper2's first forwarders read it, worked out for an argument at a
 * position when asked. Nothing in the repo implements it yet.
 */
public interface AttributeValue {
    float getValue();

    float computeValue(ValueArgument argument, ValuePosition position);

    String getName();
}
