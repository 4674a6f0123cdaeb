/*
 * Passes the string straight to the colored block's getItemBlock and returns that item block.
 */
package net;

public class LookupHelper {
    public static ItemBlock getCategory(ColoredBlock coloredBlock, String string) {
        return coloredBlock.getItemBlock(string);
    }
}
