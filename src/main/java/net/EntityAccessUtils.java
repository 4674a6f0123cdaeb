/*
 * Static pass-through helpers for a PlayPacketProtocol: each forwards to the matching protocol
 * method for the scoreboard, player list, mappings, and key or enum registration. A static boolean
 * flag is set to true by the static initializer when it starts false, and isFlagClear returns its
 * negation.
 */
package net;

public class EntityAccessUtils
{
    private static boolean flag;

    static
    {
        if (!getFlag())
        {
            setFlag(true);
        }
    }

    public static TextRewriter getScoreboard(PlayPacketProtocol play)
    {
        return play.getScoreboard();
    }

    public static void registerKey(PlayPacketProtocol play, Key2 key, Logger3 logger)
    {
        play.registerKey(key, logger);
    }

    public static PlayerListTracker getPlayerList(PlayPacketProtocol play)
    {
        return play.getPlayerList();
    }

    public static PlayMappings getMappingData(PlayPacketProtocol play)
    {
        return play.getMappings();
    }

    public static void registerEnum(PlayPacketProtocol play, EnumLike enumLike, Logger3 logger)
    {
        play.registerEnum(enumLike, logger);
    }

    public static void setFlag(boolean flag)
    {
        EntityAccessUtils.flag = flag;
    }

    public static boolean getFlag()
    {
        return flag;
    }

    public static boolean isFlagClear()
    {
        return getFlag() == false;
    }
}
