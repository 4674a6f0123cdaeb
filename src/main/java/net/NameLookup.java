package net;

/** What a name function was made for. */
public interface NameLookup {
}
