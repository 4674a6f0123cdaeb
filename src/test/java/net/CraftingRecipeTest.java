package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The crafting recipes as the recipe list holds them: a shaped recipe fits its pattern anywhere in
 * the grid and mirrored, a shapeless one takes its ingredients in any cell, and nothing else fits;
 * the crafting table's result slot shows what its grid makes.
 */
class CraftingRecipeTest {
    /** What the crafting table's result slot shows once the cells are laid in its grid (window slots 1 to 9; onCraftMatrixChanged). */
    private static ItemStack crafted(Object... cells) {
        CraftingTableContainer table = new CraftingTableContainer(new Context2(), null, null);
        for (int i = 0; i < cells.length; i += 2) {
            ((Slot2) table.inventorySlots.get(1 + (Integer) cells[i])).putStack((ItemStack) cells[i + 1]);
        }
        return table.resultSlot.getItem(0);
    }

    @Test
    void shapedPatternFitsAnywhereAndMirroredButNotWithStrays() {
        BlockBase first = new BlockBase();
        BlockBase second = new BlockBase();
        BlockBase result = new BlockBase();
        RenderContext recipes = RenderContext.getInstance();
        recipes.invokeResult(new ItemStack(result, 3), new Object[] {"PD", "P ", 'P', first, 'D', new ItemStack(second, 1, 4)});
        ItemStack made = crafted(0, new ItemStack(first), 1, new ItemStack(second, 1, 4), 3, new ItemStack(first, 1, 2));
        assertSame(result, made.getItem());
        assertEquals(3, made.stackSize);
        assertNotSame(made, crafted(0, new ItemStack(first), 1, new ItemStack(second, 1, 4), 3, new ItemStack(first)));
        // moved one cell right and down, then mirrored there
        assertSame(result, crafted(4, new ItemStack(first), 5, new ItemStack(second, 1, 4), 7, new ItemStack(first)).getItem());
        assertSame(result, crafted(5, new ItemStack(first), 4, new ItemStack(second, 1, 4), 8, new ItemStack(first)).getItem());
        assertSame(result, crafted(1, new ItemStack(first), 0, new ItemStack(second, 1, 4), 4, new ItemStack(first)).getItem());
        // a stray item, a missing one, a wrong damage value on a fixed-damage ingredient, a wrong item
        assertNull(crafted(0, new ItemStack(first), 1, new ItemStack(second, 1, 4), 3, new ItemStack(first), 8, new ItemStack(first)));
        assertNull(crafted(0, new ItemStack(first), 1, new ItemStack(second, 1, 4)));
        assertNull(crafted(0, new ItemStack(first), 1, new ItemStack(second, 1, 5), 3, new ItemStack(first)));
        assertNull(crafted(0, new ItemStack(first), 1, new ItemStack(second, 1, 3), 3, new ItemStack(first)));
        assertNull(crafted(0, new ItemStack(second), 1, new ItemStack(second, 1, 4), 3, new ItemStack(first)));
        // the pattern must fit whole: its left column in the grid's right column, its top row in the bottom row
        assertNull(crafted(2, new ItemStack(first), 5, new ItemStack(first)));
        assertNull(crafted(6, new ItemStack(first), 7, new ItemStack(second, 1, 4)));
        // nor hang over the grid's left or top edge
        assertNull(crafted(0, new ItemStack(second, 1, 4)));
        assertNull(crafted(0, new ItemStack(first)));
        // a one-cell pattern in the middle: the cells past its one column and row stay outside it
        BlockBase single = new BlockBase();
        recipes.invokeResult(new ItemStack(result), new Object[] {"S", 'S', single});
        assertSame(result, crafted(4, new ItemStack(single)).getItem());
        // in the player's own two-by-two grid (PlayerInventoryContainer's craft matrix) too: the recipe looks
        // at three columns and rows, and a cell past the grid's right or bottom edge holds nothing
        ChestInventory own = new ChestInventory(new RecipeLeftoverTest.Bench(), 2, 2);
        own.setItem(2, new ItemStack(single));
        assertSame(result, RecipeAccess.createTarget(RecipeAccess.getInstance(), own, null).getItem());
        // patterns wider than high and higher than wide: width and height are not mixed up
        BlockBase left = new BlockBase();
        BlockBase right = new BlockBase();
        recipes.invokeResult(new ItemStack(result), new Object[] {"LR", 'L', left, 'R', right});
        assertSame(result, crafted(6, new ItemStack(left), 7, new ItemStack(right)).getItem());
        assertSame(result, crafted(7, new ItemStack(right), 8, new ItemStack(left)).getItem());
        recipes.invokeResult(new ItemStack(result), new Object[] {"R", "L", 'L', left, 'R', right});
        assertSame(result, crafted(5, new ItemStack(right), 8, new ItemStack(left)).getItem());
    }

    @Test
    void shapelessIngredientsPairOneToOne() {
        BlockBase first = new BlockBase();
        BlockBase second = new BlockBase();
        BlockBase result = new BlockBase();
        RenderContext recipes = RenderContext.getInstance();
        recipes.execute(new ItemStack(result), new Object[] {first, second});
        assertSame(result, crafted(8, new ItemStack(first, 1, 3), 2, new ItemStack(second)).getItem());
        assertNull(crafted(8, new ItemStack(first)));
        assertNull(crafted(8, new ItemStack(first), 2, new ItemStack(first)));
        assertNull(crafted(8, new ItemStack(first), 2, new ItemStack(second), 0, new ItemStack(first)));
        // an ingredient given with a damage value takes only that one
        BlockBase dyed = new BlockBase();
        recipes.execute(new ItemStack(result), new Object[] {new ItemStack(dyed, 1, 4)});
        assertSame(result, crafted(5, new ItemStack(dyed, 1, 4)).getItem());
        assertNull(crafted(5, new ItemStack(dyed, 1, 3)));
    }
}
