package net;

/** The boss bar the display shows: the boss's name, its health fraction and how long it stays up. */
public class BossStatus {
    public static float healthScale;
    public static int statusBarTime;
    public static String bossName;
}
