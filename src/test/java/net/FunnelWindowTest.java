package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The funnel block's slots open as the one-row window (ChestContainer2) the player's window factory makes. */
class FunnelWindowTest {
    @Test
    void funnelOpensItsOneRowWindowAndShiftClickMovesAStackToThePlayer() {
        Context2 playerInventory = new Context2();
        StorageTileEntity funnel = new StorageTileEntity();
        ItemStack stack = new ItemStack(new BlockBase(), 3);
        funnel.setItem(0, stack);

        Cursor window = HandlerHelper2.createContainer(funnel, playerInventory, null);
        assertTrue(window instanceof ChestContainer2);
        assertEquals(funnel.getSize() + 36, window.inventorySlots.size());

        window.transferStackInSlot(null, 0);
        assertNull(funnel.getItem(0));
        boolean found = false;
        for (int i = 0; i < 36; ++i) {
            if (playerInventory.getItem(i) != null) {
                assertSame(stack.getItem(), playerInventory.getItem(i).getItem());
                assertEquals(3, playerInventory.getItem(i).stackSize);
                found = true;
            }
        }
        assertTrue(found);
    }
}
