package net;

public class HorseAccess {
    /** Whether the player riding the horse steers it. */
    public static boolean isControllable(HorseEntity horse) {
        return horse.canBeRidden();
    }
}
