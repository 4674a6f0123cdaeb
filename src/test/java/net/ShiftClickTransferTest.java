package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * Shift-clicking in a five-slot container window (ChestContainer2): a stack in the container goes to
 * the player's inventory from the hotbar end; a stack of the player's tops up the container's
 * matching stack, then takes its first empty slot; with no room nothing moves.
 */
class ShiftClickTransferTest {
    @Test
    void containerStackGoesToTheLastFreePlayerSlot() {
        BlockBase apple = new BlockBase();
        Context2 player = new Context2();
        StorageTileEntity hopper = new StorageTileEntity();
        // the container's last slot is still the container's
        hopper.setItem(4, new ItemStack(apple, 10));
        Cursor window = hopper.create(player, null);
        ItemStack moved = window.transferStackInSlot(null, 4);
        assertEquals(10, moved.stackSize);
        assertNull(hopper.getItem(4));
        assertSame(apple, player.getItem(8).getItem());
        assertEquals(10, player.getItem(8).stackSize);

        // and back: window slot 40 is hotbar slot 8; it takes the container's first slot, now empty
        window.transferStackInSlot(null, 40);
        assertEquals(10, hopper.getItem(0).stackSize);

        // a part stack of its kind in the player's slot 9 (window slot 5, the last the backward search tries) is topped up first
        player.setItem(9, new ItemStack(apple, 50));
        window.transferStackInSlot(null, 0);
        assertEquals(60, player.getItem(9).stackSize);
        assertNull(player.getItem(8));
    }

    @Test
    void playerStackTopsUpTheContainerThenFillsItsFirstGap() {
        BlockBase apple = new BlockBase();
        BlockBase stone = new BlockBase();
        Context2 player = new Context2();
        StorageTileEntity hopper = new StorageTileEntity();
        hopper.setItem(0, new ItemStack(stone, 64));
        hopper.setItem(3, new ItemStack(apple, 60));
        player.setItem(9, new ItemStack(apple, 20));
        Cursor window = hopper.create(player, null);
        // window slot 5 is the player's slot 9, the first of the upper rows
        window.transferStackInSlot(null, 5);
        assertEquals(64, hopper.getItem(3).stackSize);
        assertSame(apple, hopper.getItem(1).getItem());
        assertEquals(16, hopper.getItem(1).stackSize);
        assertNull(player.getItem(9));
        assertEquals(64, hopper.getItem(0).stackSize);

        // a stack taken up whole by the top-up leaves the gaps after it empty
        player.setItem(9, new ItemStack(apple, 8));
        window.transferStackInSlot(null, 5);
        assertEquals(24, hopper.getItem(1).stackSize);
        assertNull(hopper.getItem(2));
    }

    @Test
    void nothingMovesWithoutRoom() {
        BlockBase apple = new BlockBase();
        BlockBase stone = new BlockBase();
        Context2 player = new Context2();
        StorageTileEntity hopper = new StorageTileEntity();
        for (int i = 0; i < 5; ++i) {
            hopper.setItem(i, new ItemStack(apple, 64));
        }
        player.setItem(0, new ItemStack(apple, 20));
        Cursor window = hopper.create(player, null);
        // window slot 32 is the player's hotbar slot 0; the container's stacks of its kind are full
        assertNull(window.transferStackInSlot(null, 32));
        assertEquals(20, player.getItem(0).stackSize);

        // with room for part of it (in the container's last slot), the rest stays where it was; an empty slot moves nothing
        hopper.setItem(4, new ItemStack(apple, 60));
        window.transferStackInSlot(null, 32);
        assertEquals(64, hopper.getItem(4).stackSize);
        assertEquals(16, player.getItem(0).stackSize);
        assertNull(window.transferStackInSlot(null, 33));

        // nor from the container into a full inventory
        Context2 fullPlayer = new Context2();
        for (int i = 0; i < 36; ++i) {
            fullPlayer.setItem(i, new ItemStack(stone, 64));
        }
        hopper.setItem(2, new ItemStack(apple, 10));
        Cursor fullWindow = hopper.create(fullPlayer, null);
        assertNull(fullWindow.transferStackInSlot(null, 2));
        assertEquals(10, hopper.getItem(2).stackSize);
        // room in the player's slot 9 alone, the first of the upper rows and the last a container stack tries
        fullPlayer.setItem(9, null);
        fullWindow.transferStackInSlot(null, 2);
        assertEquals(10, fullPlayer.getItem(9).stackSize);
    }
}
