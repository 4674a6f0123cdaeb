package net;

/**
 * Static pass-throughs that forward evaluate and update calls unchanged to the given Updatable.
 */
public class UpdatableHelper {
   public static float evaluate(Updatable updatable, float first, float second) {
      return updatable.evaluate(first, second);
   }

   public static void update(Updatable updatable) {
      updatable.update();
   }
}
