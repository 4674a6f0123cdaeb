package net;

/** The argument an AttributeValue is worked out for; nothing reads anything from it. */
public interface ValueArgument {
}
