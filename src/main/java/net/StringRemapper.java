package net;

/**
 * The owner type of PassThroughString. The repository gives none of its members and nothing in it creates
 * those handlers, so it is empty.
 */
public class StringRemapper {
}
