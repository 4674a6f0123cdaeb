package net;

public class Durability {
    /** Whether an item with this damage value is as new. */
    public static boolean isUndamaged(int damage) { return damage == 0; }
}
