package net;

/** The characters a file name may not hold on the common file systems. */
public class FileNameChars {
    public static final char[] invalidChars = { '/', '\n', '\r', '\t', '\u0000', '\f', '`', '?', '*', '\\', '<', '>', '|', '"', ':' };
}
