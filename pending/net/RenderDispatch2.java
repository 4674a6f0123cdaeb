/*
 * Passes the player, config and vehicle straight to ModelAnimator.animateModel.
 */
package net;

public class RenderDispatch2 {
    public static void dispatch(PlayerEntity player, Config2 config, Vehicle vehicle) {
        ModelAnimator.animateModel(player, config, vehicle);
    }
}
