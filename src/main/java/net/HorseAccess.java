package net;

public class HorseAccess {
    /** Whether the player riding the horse steers it: as HorseEntity.moveEntityWithHeading, flag 4 (set while slot 0 holds the saddle). */
    public static boolean isControllable(HorseEntity horse) {
        return horse.isEating();
    }
}
