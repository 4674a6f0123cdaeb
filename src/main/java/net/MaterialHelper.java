/*
 * Looks up the material a block is made of.
 */
package net;

public class MaterialHelper {
    public static BlockMaterial getWorld(Block block) { return block.getMaterial(); }
}
