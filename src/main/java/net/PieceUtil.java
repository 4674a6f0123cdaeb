/*
 * Static helpers that forward a key or an EnumLike value, with a logger, to PieceDispatcher.apply.
 */
package net;

public class PieceUtil
{
    public static void apply(PieceDispatcher dispatcher, Key2 key, Logger2 logger)
    {
        dispatcher.apply(key, logger);
    }

    public static void apply(PieceDispatcher dispatcher, EnumLike enumLike, Logger2 logger)
    {
        dispatcher.apply(enumLike, logger);
    }
}
