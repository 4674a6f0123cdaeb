/*
 * Forwards first-person animation of a player, with a pose config and a vehicle state, to
 * FirstPersonAnimator.
 */
package net;

public class Delegate {
    public static void animateFirstPerson(PlayerEntity player, Config2 poser, Vehicle state) {
        FirstPersonAnimator.animateFirstPerson(player, poser, state);
    }
}
