/*
 * Static helpers that forward to a StateHolder: reading its swimming and invisible flags, setting
 * its glowing flag, and fetching its steering control through getInventory.
 */
package net;

public class StateAccess {

    public static boolean checkSwimming(final StateHolder holder) {
        return holder.isSwimming();
    }

    public static boolean checkInvisible(final StateHolder holder) {
        return holder.isInvisible();
    }


    public static void setGlowing(final StateHolder holder, boolean glowing) {
        holder.setGlowing(glowing);
    }


    public static SaddleSteeringControl getInventory(final StateHolder holder) {
        return holder.getSteeringControl();
    }

}
