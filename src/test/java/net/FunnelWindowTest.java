package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The funnel block's slots open, each on its own index, as the one-row window (ChestContainer2) the player's window factory makes. */
class FunnelWindowTest {
    @Test
    void funnelOpensItsOneRowWindow() {
        Context2 playerInventory = new Context2();
        StorageTileEntity funnel = new StorageTileEntity();

        Cursor window = HandlerHelper2.createContainer(funnel, playerInventory, null);
        assertTrue(window instanceof ChestContainer2);
        // the funnel's five slots, then the player's 36
        assertEquals(5 + 36, window.inventorySlots.size());
        for (int i = 0; i < funnel.getSize(); i++) {
            // the slot's x stands in xPos, its y in yPos; the window is 176 wide
            Slot2 slot = (Slot2) window.inventorySlots.get(i);
            assertTrue(slot.isHere(funnel, i), "slot " + i);
            assertTrue(slot.xPos >= 7 && slot.xPos + 16 <= 169, "slot " + i);
            assertEquals(20, slot.yPos, "slot " + i);
        }
        // the player's upper rows (its slots 9 to 35), then its hotbar (0 to 8)
        for (int i = 0; i < 36; i++) {
            assertTrue(((Slot2) window.inventorySlots.get(5 + i)).isHere(playerInventory, (i + 9) % 36), "slot " + (5 + i));
        }
    }
}
