package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * ContainerHelper8.containsItem, as the cauldron and the bottle-filling entity call it: the stack
 * goes into the player's inventory, and false (the cauldron then drops the stack into the world)
 * only when it does not fit.
 */
class InventoryAddTest {
    private final BlockBase kept = new BlockBase();
    private final BlockBase given = new BlockBase();

    @Test
    void theGivenStackGoesIntoTheInventory() {
        Context2 inventory = new Context2();
        inventory.mainInventory[0] = new ItemStack(this.kept, 5);
        ItemStack stack = new ItemStack(this.given, 1);

        assertTrue(ContainerHelper8.containsItem(inventory, stack));
        assertSame(this.given, inventory.mainInventory[1].getItem());
        assertEquals(1, inventory.mainInventory[1].stackSize);

        // more of the same item tops up the stack already held before it takes a new slot
        assertTrue(ContainerHelper8.containsItem(inventory, new ItemStack(this.given, 3)));
        assertEquals(4, inventory.mainInventory[1].stackSize);
        assertNull(inventory.mainInventory[2]);
    }

    @Test
    void aFullInventoryRefusesTheStack() {
        Context2 inventory = new Context2();
        for (int i = 0; i < inventory.mainInventory.length; ++i) {
            inventory.mainInventory[i] = new ItemStack(this.kept, 64);
        }
        ItemStack stack = new ItemStack(this.given, 1);

        assertFalse(ContainerHelper8.containsItem(inventory, stack));
        assertEquals(1, stack.stackSize);
    }
}
