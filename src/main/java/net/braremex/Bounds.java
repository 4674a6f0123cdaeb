package net.braremex;

/** The extent of something. */
public class Bounds {
}
