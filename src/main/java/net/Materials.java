/*
 * Exposes the wood material and asks whether a material is solid.
 */
package net;

public class Materials {
    public static final BlockMaterial woodMaterial = BlockMaterial.woodMaterial;

    public static boolean isSolid(BlockMaterial material) { return material.isSolid(); }
}
