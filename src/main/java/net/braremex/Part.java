package net.braremex;

/** A part of something. */
public class Part {
}
