package net;

/** What a holder holds its values for (ArrayHolder, OwnerHolder, MapTypeToken2); its users call nothing on it. */
public interface Owner {
}
