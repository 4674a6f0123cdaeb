/*
 * Reads the accent colour, as the int its colour property returns.
 */
package net;

public class Accents {
    public static int getColor(AccentModule module) {
        return module.getColor().get();
    }
}
