package net;

/**
 * An item stack as the other version has it. The repository carries no item mappings, so the
 * stack passes as it is.
 */
public class NbtHelper {
    public static Slot3 convert(Slot3 stack) {
        return stack;
    }
}
