package net;

import java.util.Set;

/** Item: tool: shovel. The repo registers none and gives neither its damage nor its blocks. */
public class ItemShovel extends ItemTool {
    protected ItemShovel(float attackDamage, ToolMaterial material, Set<Block> effectiveBlocks) {
        super(attackDamage, material, effectiveBlocks);
    }
}
