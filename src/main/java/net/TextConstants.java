package net;

public class TextConstants {
    /** The name of the provider that has no files. */
    public static final String providerName = "";
}
