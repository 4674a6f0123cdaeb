package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Two chests side by side act as one (CompositeItem): the first half's slots come first, then the
 * second's; a lock on either half holds for both; a custom name of either half names the pair,
 * else the block's name does; the pair opens one chest window over all its slots, and both halves
 * count the opening.
 */
class DoubleChestTest {
    private final BlockBase apple = new BlockBase();

    @Test
    void slotsPastTheFirstHalfLandInTheSecond() {
        Door first = new Door();
        Door second = new Door();
        CompositeItem pair = new CompositeItem("chest", first, second);
        int half = first.getSize();
        assertEquals(2 * half, pair.getSize());

        pair.setItem(half + 3, new ItemStack(this.apple, 20));
        assertEquals(20, second.getItem(3).stackSize);
        assertEquals(20, pair.getItem(half + 3).stackSize);
        assertNull(first.getItem(3));

        first.setItem(half - 1, new ItemStack(this.apple, 5));
        assertEquals(5, pair.getItem(half - 1).stackSize);
        pair.setItem(half - 1, new ItemStack(this.apple, 6));
        assertEquals(6, first.getItem(half - 1).stackSize);
        assertEquals(1, pair.getItemAt(half - 1, 1).stackSize);
        assertEquals(5, pair.removeItem(half - 1).stackSize);
        assertNull(first.getItem(half - 1));

        assertEquals(8, pair.getItemAt(half + 3, 8).stackSize);
        assertEquals(12, second.getItem(3).stackSize);
        assertEquals(12, pair.removeItem(half + 3).stackSize);
        assertNull(second.getItem(3));

        // the slot at exactly half is the second chest's first
        pair.setItem(half, new ItemStack(this.apple, 7));
        assertEquals(7, second.getItem(0).stackSize);
        assertEquals(2, pair.getItemAt(half, 2).stackSize);
        assertEquals(5, second.getItem(0).stackSize);
        assertEquals(5, pair.removeItem(half).stackSize);
        assertNull(second.getItem(0));
    }

    @Test
    void aLockedHalfLocksTheOther() {
        Door first = new Door();
        Door second = new Door();
        assertFalse(new CompositeItem("chest", first, second).isEnabled());

        second.setListener(TagType.Int);
        CompositeItem pair = new CompositeItem("chest", first, second);
        assertTrue(pair.isEnabled());
        assertSame(TagType.Int, first.getListener());
        assertSame(TagType.Int, pair.getListener());

        Door lockedFirst = new Door();
        Door open = new Door();
        lockedFirst.setListener(TagType.Int);
        new CompositeItem("chest", lockedFirst, open);
        assertSame(TagType.Int, open.getListener());
    }

    @Test
    void nameComesFromANamedHalfElseTheBlock() {
        Door first = new Door();
        Door second = new Door();
        assertEquals("chest", new CompositeItem("chest", first, second).getName());
        second.setCustomName("alpha");
        CompositeItem pair = new CompositeItem("chest", first, second);
        assertTrue(pair.isVisible());
        assertEquals("alpha", pair.getName());
        // with both halves named, the first half's name wins
        first.setCustomName("beta");
        assertEquals("beta", new CompositeItem("chest", first, second).getName());
    }

    @Test
    void thePairOpensOneWindowOverAllItsSlots() {
        Door first = new Door();
        Door second = new Door();
        CompositeItem pair = new CompositeItem("chest", first, second);
        Context2 player = new Context2();
        second.setItem(0, new ItemStack(this.apple, 4));

        Cursor window = pair.create(player, null);
        assertEquals(pair.getSize() + 36, window.inventorySlots.size());
        // the window's slot right after the first half is the second half's first slot
        assertEquals(4, window.inventorySlots.get(first.getSize()).getStack().stackSize);
        // both halves count the opening
        assertEquals(1, first.useCount);
        assertEquals(1, second.useCount);
    }
}
