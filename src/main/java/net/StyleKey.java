package net;

/**
 * What clicking a piece of chat text does (a ClickEvent); a style holds one.
 */
public class StyleKey {
}
