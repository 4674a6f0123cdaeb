/*
 * Runs the given behaviour on the source and stack through TransformRunner and returns the stack
 * it gives back.
 */
package net;

public class DispenseHandler {
    public static ItemStack dispense(TransformHook behavior, Positioned3D source, ItemStack stack) {
        return TransformRunner.run(behavior, source, stack);
    }
}
