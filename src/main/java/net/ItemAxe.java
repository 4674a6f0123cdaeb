package net;

import java.util.Set;

/** Item: tool: axe. The repo registers none and gives neither its damage nor its blocks. */
public class ItemAxe extends ItemTool {
    protected ItemAxe(float attackDamage, ToolMaterial material, Set<Block> effectiveBlocks) {
        super(attackDamage, material, effectiveBlocks);
    }
}
