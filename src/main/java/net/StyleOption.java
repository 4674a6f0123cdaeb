package net;

/**
 * What clicking a piece of chat text does; a style holds one.
 */
public class StyleOption {
}
