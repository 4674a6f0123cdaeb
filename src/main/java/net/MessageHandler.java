package net;

import org.checkerframework.checker.nullness.qual.NonNull;

/**
 * One numbered step of a handler chain (MessageBuilder puts them in order): it handles what the
 * reader holds.
 */
public abstract class MessageHandler
{
    private static String key;

    public static String getKey()
    {
        return key;
    }

    public static void setKey(String value)
    {
        key = value;
    }

    public abstract void handle(@NonNull JsonReader2 reader);
}
