package net;

public class OrbSplitter {
    public static int getSplit(int amount) { return Stat.fromInt(amount); }
}
