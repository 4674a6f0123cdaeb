/*
 * Converts between a Component and its numeric id through Component's own lookup.
 */
package net;

public class GameModes {
    public static Component byId(int id) {
        return Component.getByID(id);
    }

    public static int getId(Component mode) {
        return mode.getId();
    }
}
