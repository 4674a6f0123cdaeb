/*
 * Looks up a Component by numeric id through Component.getByID.
 */
package net;

public class GameTypes {
    public static Component byId(int id) { return Component.getByID(id); }
}
