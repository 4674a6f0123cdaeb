package net;

/**
 * Serverbound packet types of the old version of CraftRecipeHandler's protocol (Registry4's third
 * type class); the repository names none of them, so the CRAFT_RECIPE_REQUEST it registers keeps
 * its new id.
 */
public enum OutboundPacketType {
}
