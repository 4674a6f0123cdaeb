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
        BlockBase plank = new BlockBase();
        BlockBase dye = new BlockBase();
        BlockBase sign = new BlockBase();
        RenderContext recipes = RenderContext.getInstance();
        recipes.invokeResult(new ItemStack(sign, 3), new Object[] {"PD", "P ", 'P', plank, 'D', new ItemStack(dye, 1, 4)});
        ItemStack made = recipes.createTarget(grid(0, new ItemStack(plank), 1, new ItemStack(dye, 1, 4), 3, new ItemStack(plank, 1, 2)), null);
        assertSame(sign, made.getItem());
        assertEquals(3, made.stackSize);
        assertNotSame(made, recipes.createTarget(grid(0, new ItemStack(plank), 1, new ItemStack(dye, 1, 4), 3, new ItemStack(plank)), null));
        // moved one cell right and down, then mirrored there
        assertSame(sign, recipes.createTarget(grid(4, new ItemStack(plank), 5, new ItemStack(dye, 1, 4), 7, new ItemStack(plank)), null).getItem());
        assertSame(sign, recipes.createTarget(grid(5, new ItemStack(plank), 4, new ItemStack(dye, 1, 4), 8, new ItemStack(plank)), null).getItem());
        // a stray item, a missing one, a wrong damage value on a fixed-damage ingredient
        assertNull(recipes.createTarget(grid(0, new ItemStack(plank), 1, new ItemStack(dye, 1, 4), 3, new ItemStack(plank), 8, new ItemStack(plank)), null));
        assertNull(recipes.createTarget(grid(0, new ItemStack(plank), 1, new ItemStack(dye, 1, 4)), null));
        assertNull(recipes.createTarget(grid(0, new ItemStack(plank), 1, new ItemStack(dye, 1, 5), 3, new ItemStack(plank)), null));
    }

    @Test
    void shapelessIngredientsPairOneToOne() {
        BlockBase seed = new BlockBase();
        BlockBase bowl = new BlockBase();
        BlockBase stew = new BlockBase();
        RenderContext recipes = RenderContext.getInstance();
        recipes.execute(new ItemStack(stew), new Object[] {seed, bowl});
        assertSame(stew, recipes.createTarget(grid(8, new ItemStack(seed, 1, 3), 2, new ItemStack(bowl)), null).getItem());
        assertNull(recipes.createTarget(grid(8, new ItemStack(seed)), null));
        assertNull(recipes.createTarget(grid(8, new ItemStack(seed), 2, new ItemStack(bowl), 0, new ItemStack(seed)), null));
    }
}
