/*
 * Static helper that sets a boat's empty flag from outside its class.
 */
package net;

public class BoatAccess {
    public static void setEmpty(Boat boat, boolean empty) { boat.setEmpty(empty); }
}
