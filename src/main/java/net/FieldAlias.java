package net;

/** A value with a description. */
public interface FieldAlias {
    String value();
    String description();
}
