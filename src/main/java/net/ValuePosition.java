package net;

/** The position an AttributeValue is worked out at; nothing reads anything from it. */
public interface ValuePosition {
}
