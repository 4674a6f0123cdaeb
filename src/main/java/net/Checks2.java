package net;

public class Checks2 {
    private static int[] flags;

    public static int[] getFlags() {
        return flags;
    }
}
