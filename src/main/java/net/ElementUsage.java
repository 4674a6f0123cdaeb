package net;

/**
 * The element usage a buffer builder skips when it moves to the next element.
 */
public class ElementUsage {
    public static final Usage PADDING = Usage.PADDING;
}
