package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * After crafting, the matching recipe says what stays in each grid cell: an ingredient whose item
 * has a container item leaves one of that container in its own cell; every other cell is left empty.
 */
class RecipeLeftoverTest {
    static final class Bench extends Cursor {
        @Override
        public boolean canInteractWith(PlayerEntity player) {
            return true;
        }
    }

    private final BlockBase jar = new BlockBase();
    private final BlockBase filledJar = new BlockBase();
    private final BlockBase grain = new BlockBase();

    RecipeLeftoverTest() {
        this.filledJar.setContainerItem(this.jar);
    }

    private static ChestInventory grid(Object... cells) {
        ChestInventory grid = new ChestInventory(new Bench(), 3, 3);
        for (int i = 0; i < cells.length; i += 2) {
            grid.setItem((Integer) cells[i], (ItemStack) cells[i + 1]);
        }
        return grid;
    }

    private static void assertLeftover(ItemStack[] left, int cell, BlockBase item) {
        assertEquals(9, left.length);
        for (int i = 0; i < left.length; ++i) {
            if (i == cell) {
                assertNotNull(left[i]);
                assertSame(item, left[i].getItem());
                assertEquals(1, left[i].stackSize);
            } else {
                assertNull(left[i], "cell " + i);
            }
        }
    }

    @Test
    void shapelessRecipeLeavesTheContainerWhereTheIngredientLay() {
        RenderContext recipes = RenderContext.getInstance();
        recipes.execute(new ItemStack(new BlockBase()), new Object[] {this.filledJar, this.grain});
        ItemStack[] left = recipes.createTargets(grid(7, new ItemStack(this.grain), 0, new ItemStack(this.filledJar, 3)), null);
        assertLeftover(left, 0, this.jar);
    }

    @Test
    void shapedRecipeLeavesTheContainerWhereTheIngredientLay() {
        RenderContext recipes = RenderContext.getInstance();
        recipes.invokeResult(new ItemStack(new BlockBase()), new Object[] {"G", "F", 'G', this.grain, 'F', this.filledJar});
        ItemStack[] left = recipes.createTargets(grid(5, new ItemStack(this.grain), 8, new ItemStack(this.filledJar)), null);
        assertLeftover(left, 8, this.jar);
    }
}
