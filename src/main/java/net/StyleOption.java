package net;

/**
 * What hovering over a piece of chat text shows (the name of an entity, as Entity.getHoverEvent gives it); a style holds one.
 */
public class StyleOption {
}
