package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * How many items a window slot takes when a stack is put in: the container's own stack limit
 * (SlotContainer.getCount), however many slots the container has; slots that hold one item say so.
 */
class SlotStackLimitTest {
    @Test
    void aSlotTakesUpToItsContainersStackLimitNotItsSlotCount() {
        ItemStack stack = new ItemStack(new BlockBase(), 64);
        BasicInventory hopper = new BasicInventory("container", false, 5);
        Context2 player = new Context2();
        ChestContainer2 window = new ChestContainer2(player, hopper, null);

        assertEquals(hopper.getCount(), window.inventorySlots.get(0).getItemStackLimit(stack));
        assertEquals(64, window.inventorySlots.get(5).getItemStackLimit(stack));
        assertEquals(64, new Slot2(new SingleSlotInventory(), 0, 0, 0).getItemStackLimit(stack));
        assertEquals(1, new ArmorSlot2(null, player, player.getSize() - 1, 8, 8, 0).getItemStackLimit(stack));
    }
}
