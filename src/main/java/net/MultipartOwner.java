package net;

/**
 * An entity made of several parts, each its own entity; a hit on a part is a hit on the owner.
 */
public interface MultipartOwner {
}
