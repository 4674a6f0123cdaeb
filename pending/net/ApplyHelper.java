package net;

/**
 * Wrapper utility for {@link StateApplier}
 */
public class ApplyHelper {

    /**
     * Wraps {@code StateApplier.buildWith}.
     *
     * @param block  block to pass on.
     * @param offset value to pass on.
     */
    public static void applyState(Block block, int offset) {StateApplier.buildWith(block, offset);}

}
