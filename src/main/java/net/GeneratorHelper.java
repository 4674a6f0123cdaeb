/*
 * Static pass-throughs to a TripWireHookBlock: generate hands all seven arguments to updateState
 * in the same order, and getAt looks up a block state for a metadata index.
 */
package net;

public class GeneratorHelper {

    public static void generate(
            TripWireHookBlock generator,
            World world,
            GridPosition pos,
            BlockState2 state,
            boolean b1,
            boolean b2,
            int mode,
            BlockState2 state2) {
        generator.updateState(world, pos, state, b1, b2, mode, state2);
    }

    public static BlockState2 getAt(TripWireHookBlock generator, int index) {
        return generator.getStateFromMeta(index);
    }
}
