package net;

import java.util.Random;

/**
 * The horse as the goal that breaks it in sees it. isNavigating is whether the horse is tame (the
 * goal only bucks an untamed horse), the temper limit is its maximum temper, and resetState is
 * the angry rearing after it throws its rider.
 */
public class NavHelper {
    public static MotionState2 getNavigator(HorseEntity horse) {
        return horse.getNavigator();
    }

    public static Random getRandom(HorseEntity horse) {
        return horse.getRandom();
    }

    public static boolean isNavigating(HorseEntity horse) {
        return horse.isTame();
    }

    public static int getTemper(HorseEntity horse) {
        return horse.getTemper();
    }

    public static int getTemperLimit(HorseEntity horse) {
        return horse.getMaxTemper();
    }

    public static void addTemper(HorseEntity horse, int amount) {
        horse.increaseTemper(amount);
    }

    public static void tameBy(HorseEntity horse, PlayerEntity player) {
        horse.tameBy(player);
    }

    public static void resetState(HorseEntity horse) {
        horse.makeAngry();
    }
}
