package net;

/** A value with an alternate. */
public interface OptionValue {
    Object getValue();
    Object getAlternate();
}
