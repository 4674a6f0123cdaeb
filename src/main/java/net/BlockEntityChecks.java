/*
 * Returns true only when the state's block implements Connectable; no other test is made.
 */
package net;

public class BlockEntityChecks {
    public static boolean hasBlockEntity(BlockState state) { return state.getBlock() instanceof Connectable; }
}
