package net;

/**
 * Clientbound packet types of the old version of CraftRecipeHandler's protocol (Registry4's first
 * type class); the repository names none of them.
 */
public enum InboundPacketType {
}
