/*
 * Holds one mutable static level number, which starts at zero.
 */
package net;

public class LevelConstants {
    public static int level;
}
