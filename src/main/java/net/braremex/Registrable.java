package net.braremex;

/** Something that can be put in the object registry. */
public interface Registrable {
}
