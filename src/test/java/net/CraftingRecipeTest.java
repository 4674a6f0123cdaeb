package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The crafting recipes as the recipe list holds them: a shaped recipe fits its pattern anywhere in
 * the grid and mirrored, a shapeless one takes its ingredients in any cell, and nothing else fits.
 */
class CraftingRecipeTest {
    static final class Bench extends Cursor {
        @Override
        public boolean canInteractWith(PlayerEntity player) {
            return true;
        }
    }

    private static ChestInventory grid(Object... cells) {
        ChestInventory grid = new ChestInventory(new Bench(), 3, 3);
        for (int i = 0; i < cells.length; i += 2) {
            grid.setItem((Integer) cells[i], (ItemStack) cells[i + 1]);
        }
        return grid;
    }

    @Test
    void shapedPatternFitsAnywhereAndMirroredButNotWithStrays() {
        BlockBase first = new BlockBase();
        BlockBase second = new BlockBase();
        BlockBase result = new BlockBase();
        RenderContext recipes = RenderContext.getInstance();
        recipes.invokeResult(new ItemStack(result, 3), new Object[] {"PD", "P ", 'P', first, 'D', new ItemStack(second, 1, 4)});
        ItemStack made = recipes.createTarget(grid(0, new ItemStack(first), 1, new ItemStack(second, 1, 4), 3, new ItemStack(first, 1, 2)), null);
        assertSame(result, made.getItem());
        assertEquals(3, made.stackSize);
        assertNotSame(made, recipes.createTarget(grid(0, new ItemStack(first), 1, new ItemStack(second, 1, 4), 3, new ItemStack(first)), null));
        // moved one cell right and down, then mirrored there
        assertSame(result, recipes.createTarget(grid(4, new ItemStack(first), 5, new ItemStack(second, 1, 4), 7, new ItemStack(first)), null).getItem());
        assertSame(result, recipes.createTarget(grid(5, new ItemStack(first), 4, new ItemStack(second, 1, 4), 8, new ItemStack(first)), null).getItem());
        // a stray item, a missing one, a wrong damage value on a fixed-damage ingredient
        assertNull(recipes.createTarget(grid(0, new ItemStack(first), 1, new ItemStack(second, 1, 4), 3, new ItemStack(first), 8, new ItemStack(first)), null));
        assertNull(recipes.createTarget(grid(0, new ItemStack(first), 1, new ItemStack(second, 1, 4)), null));
        assertNull(recipes.createTarget(grid(0, new ItemStack(first), 1, new ItemStack(second, 1, 5), 3, new ItemStack(first)), null));
        // the pattern must fit whole: its left column in the grid's right column, its top row in the bottom row
        assertNull(recipes.createTarget(grid(2, new ItemStack(first), 5, new ItemStack(first)), null));
        assertNull(recipes.createTarget(grid(6, new ItemStack(first), 7, new ItemStack(second, 1, 4)), null));
    }

    @Test
    void shapelessIngredientsPairOneToOne() {
        BlockBase first = new BlockBase();
        BlockBase second = new BlockBase();
        BlockBase result = new BlockBase();
        RenderContext recipes = RenderContext.getInstance();
        recipes.execute(new ItemStack(result), new Object[] {first, second});
        assertSame(result, recipes.createTarget(grid(8, new ItemStack(first, 1, 3), 2, new ItemStack(second)), null).getItem());
        assertNull(recipes.createTarget(grid(8, new ItemStack(first)), null));
        assertNull(recipes.createTarget(grid(8, new ItemStack(first), 2, new ItemStack(second), 0, new ItemStack(first)), null));
    }
}
