package net;

public class MaterialHelper {
    public static BlockMaterial getMaterial(Block block) { return block.getMaterial(); }
}
