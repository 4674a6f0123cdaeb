/*
 * Defines a pickaxe tool whose effective block set covers ores, rails, stone variants, ice and
 * storage blocks, and passes it with base value 2.0 to ItemTool. Whether a block can be harvested
 * depends on the block and on the getUsed value of the tool material. Dig speed uses the
 * material's efficiency for blocks of stone, iron or plant material and defers to ItemTool
 * otherwise.
 */
package net;

import java.util.Set;

// Item: tool: pickaxe.
public class ItemToolPickaxe extends ItemTool
{
    private static final Set<Block> effectiveBlocks = SetFactory.newHashSetFromArray(new Block[]{Blocks.activatorRail, Blocks.coalOre, Blocks.cobblestone, Blocks.detectorRail, Blocks.diamondBlock, Blocks.diamondOre, Blocks.doubleStoneSlab, Blocks.goldenRail, Blocks.goldBlock, Blocks.goldOre, Blocks.ice, Blocks.ironBlock, Blocks.ironOre, Blocks.lapisBlock, Blocks.lapisOre, Blocks.litRedstoneOre, Blocks.mossyCobblestone, Blocks.netherrack, Blocks.packedIce, Blocks.rail, Blocks.redstoneOre, Blocks.sandstone, Blocks.redSandstone, Blocks.stone, Blocks.stoneSlab});

    protected ItemToolPickaxe(ToolMaterial usagetype)
    {
        super(2.0F, usagetype, effectiveBlocks);
    }

    @Override
    public boolean canHarvestBlock(Block block)
    {
        // Thresholds on getUsed are as follows. Obsidian needs exactly 3. Diamond, emerald and
        // gold ores and blocks, and both redstone ores, need at least 2. Iron and lapis need at
        // least 1. Any other block is harvestable when its material is plant, stone or iron. For
        // example, a getUsed of 1 passes iron ore but fails gold ore.
        return block == Blocks.obsidian ? ItemStatsHelper.getUsed(this.toolMaterial) == 3 : (block != Blocks.diamondBlock && block != Blocks.diamondOre ? (block != Blocks.emeraldOre && block != Blocks.emeraldBlock ? (block != Blocks.goldBlock && block != Blocks.goldOre ? (block != Blocks.ironBlock && block != Blocks.ironOre ? (block != Blocks.lapisBlock && block != Blocks.lapisOre ? (block != Blocks.redstoneOre && block != Blocks.litRedstoneOre ? ItemHelper3.getMaterial(block) == BlockMaterial.plantMaterial || ItemHelper3.getMaterial(block) == BlockMaterial.stoneMaterial || ItemHelper3.getMaterial(block) == BlockMaterial.ironMaterial : ItemStatsHelper.getUsed(this.toolMaterial) >= 2) : ItemStatsHelper.getUsed(this.toolMaterial) >= 1) : ItemStatsHelper.getUsed(this.toolMaterial) >= 1) : ItemStatsHelper.getUsed(this.toolMaterial) >= 2) : ItemStatsHelper.getUsed(this.toolMaterial) >= 2) : ItemStatsHelper.getUsed(this.toolMaterial) >= 2);
    }

    @Override
    public float getDigSpeed(ItemStack stack, Block block)
    {
        // Blocks of the three listed materials get the full efficiency even when they are absent
        // from the effective set.
        return ItemHelper3.getMaterial(block) != BlockMaterial.stoneMaterial && ItemHelper3.getMaterial(block) != BlockMaterial.ironMaterial && ItemHelper3.getMaterial(block) != BlockMaterial.plantMaterial ? super.getDigSpeed(stack, block) : this.efficiency;
    }
}
