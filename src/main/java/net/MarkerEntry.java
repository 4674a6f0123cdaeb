package net;

/** Marks an entry that LightCache.isSingleList and isSingleEntry flag. */
public interface MarkerEntry {
}
