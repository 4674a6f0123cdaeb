package net;

/** Whether a book the client sent while writing it carries a tag to take its pages from. */
public class WritableBookValidator {
    public static boolean isValid(NbtCompound tag) { return tag != null; }
}
