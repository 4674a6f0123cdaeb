package net;

/**
 * A serverbound packet type; the packet type enums implement it.
 */
public interface EnumLike {
}
