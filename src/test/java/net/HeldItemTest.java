package net;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The player's held item (ContainerHelper8.getCursorItem, as the attack, use and drop code reads it) is
 * the stack in the selected hotbar slot, not the stack carried on the mouse in a window.
 */
class HeldItemTest {
    @Test
    void heldItemIsTheSelectedHotbarStack() {
        Context2 inventory = new Context2();
        ItemStack first = new ItemStack(new BlockBase(), 1);
        ItemStack fourth = new ItemStack(new BlockBase(), 2);
        inventory.mainInventory[0] = first;
        inventory.mainInventory[3] = fourth;
        inventory.setItemStack(new ItemStack(new BlockBase(), 3));

        inventory.selectedSlot = 3;
        assertSame(fourth, ContainerHelper8.getCursorItem(inventory));
        inventory.selectedSlot = 0;
        assertSame(first, ContainerHelper8.getCursorItem(inventory));
        inventory.selectedSlot = 5;
        assertNull(ContainerHelper8.getCursorItem(inventory));
    }
}
