package net;

/** Whether a book the client sent to sign it carries a tag to take its title and pages from. */
public class SignedBookValidator {
    public static boolean isValid(NbtCompound tag) { return tag != null; }
}
