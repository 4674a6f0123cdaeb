package net;

/**
 * A clientbound packet type; the packet type enums implement it.
 */
public interface Key2 {
}
