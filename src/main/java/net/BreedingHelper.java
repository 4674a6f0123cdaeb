/*
 * Static forwarders through which the breeding goal reads and changes an AnimalEntity, one method
 * per call. They cover its love state, liveness, look helper, pitch speed, navigator, squared
 * distance, box, mating check, child creation, the player who set it in love, its growing age and
 * the love reset.
 */
package net;

import java.util.Random;

/** The animal as the breeding goal sees it; distanceTo is the squared distance. */
public class BreedingHelper {
    public static boolean isInLove(AnimalEntity animal) {
        return animal.isInLove();
    }

    public static boolean isAlive(AnimalEntity animal) {
        return animal.isEntityAlive();
    }

    public static EntityLookHelper getLookHelper(AnimalEntity animal) {
        return animal.getLookHelper();
    }

    /**
     * Returns the animal's vertical face speed under the name getMaxPitch.
     */
    public static float getMaxPitch(AnimalEntity animal) {
        return animal.getVerticalFaceSpeed();
    }

    public static MotionState2 getNavigator(AnimalEntity animal) {
        return animal.getNavigator();
    }

    /**
     * The result is squared, so compare it against a squared range.
     */
    public static double distanceTo(AnimalEntity animal, Entity4 other) {
        return animal.getDistanceSq(other);
    }

    public static BoundingBox3 getBoundingBox(AnimalEntity animal) {
        return animal.getEntityBoundingBox();
    }

    public static boolean canMateWith(AnimalEntity animal, AnimalEntity other) {
        return animal.canMateWith(other);
    }

    public static AgeableEntity createChild(AnimalEntity animal, AgeableEntity mate) {
        return animal.createChild(mate);
    }

    public static PlayerEntity getLovePlayer(AnimalEntity animal) {
        return animal.getPlayerInLove();
    }

    /**
     * Passes the age through as given; no check on its sign is made here.
     */
    public static void setAge(AnimalEntity animal, int age) {
        animal.setGrowingAge(age);
    }

    /**
     * Clears the in-love state through the animal's own resetInLove.
     */
    public static void resetLove(AnimalEntity animal) {
        animal.resetInLove();
    }

    public static Random getRandom(AnimalEntity animal) {
        return animal.getRandom();
    }
}
