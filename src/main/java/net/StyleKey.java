package net;

/**
 * What hovering over a piece of chat text shows; a style holds one.
 */
public class StyleKey {
}
