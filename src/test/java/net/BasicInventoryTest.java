package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** A plain inventory: stacks put in merge with what is there, stacks taken out split. */
class BasicInventoryTest {
    @Test
    void addedStackTopsUpTheMatchingSlotThenTakesTheFirstEmptyOne() {
        BlockBase apple = new BlockBase();
        BlockBase stone = new BlockBase();
        BasicInventory inventory = new BasicInventory("chest", false, 3);
        inventory.setItem(0, new ItemStack(apple, 60));
        inventory.setItem(2, new ItemStack(stone, 1));
        int[] changes = {0};
        inventory.addListener(changed -> ++changes[0]);

        ItemStack incoming = new ItemStack(apple, 5);
        assertNull(inventory.addItemStack(incoming));
        assertEquals(5, incoming.stackSize);
        assertEquals(64, inventory.getItem(0).stackSize);
        assertSame(apple, inventory.getItem(1).getItem());
        assertEquals(1, inventory.getItem(1).stackSize);
        assertEquals(1, inventory.getItem(2).stackSize);
        assertEquals(2, changes[0]);
    }

    /** Merging stops at the item's own limit and skips other items; what fits nowhere comes back. */
    @Test
    void fullOrForeignSlotsSendTheRestBack() {
        BlockBase pearl = new BlockBase();
        pearl.maxStackSize = 16;
        BlockBase stone = new BlockBase();
        BasicInventory inventory = new BasicInventory("chest", false, 2);
        inventory.setItem(0, new ItemStack(pearl, 13));
        inventory.setItem(1, new ItemStack(stone, 64));
        int[] changes = {0};
        inventory.addListener(changed -> ++changes[0]);

        ItemStack incoming = new ItemStack(pearl, 10);
        ItemStack rest = inventory.addItemStack(incoming);
        assertEquals(16, inventory.getItem(0).stackSize);
        assertEquals(64, inventory.getItem(1).stackSize);
        assertNotSame(incoming, rest);
        assertEquals(7, rest.stackSize);
        assertEquals(1, changes[0]);

        assertEquals(7, inventory.addItemStack(rest).stackSize);
        assertEquals(1, changes[0]);

        // a slot of another item with room is passed over for the empty one
        BasicInventory mixed = new BasicInventory("chest", false, 2);
        mixed.setItem(0, new ItemStack(stone, 1));
        assertNull(mixed.addItemStack(new ItemStack(pearl, 3)));
        assertEquals(1, mixed.getItem(0).stackSize);
        assertEquals(3, mixed.getItem(1).stackSize);

        // an item with subtypes merges only at the same damage
        BlockBase dye = new BlockBase().setHasSubtypes(true);
        BasicInventory dyes = new BasicInventory("chest", false, 1);
        dyes.setItem(0, new ItemStack(dye, 1, 1));
        assertEquals(1, dyes.addItemStack(new ItemStack(dye, 1, 2)).stackSize);
        // a stack merged whole is heard too
        dyes.addListener(changed -> ++changes[0]);
        assertNull(dyes.addItemStack(new ItemStack(dye, 1, 1)));
        assertEquals(2, changes[0]);
        assertEquals(2, dyes.getItem(0).stackSize);
    }

    @Test
    void takingSplitsTheSlotOrEmptiesIt() {
        BlockBase apple = new BlockBase();
        BasicInventory inventory = new BasicInventory("chest", false, 2);
        inventory.setItem(1, new ItemStack(apple, 65));
        assertEquals(64, inventory.getItem(1).stackSize);
        int[] changes = {0};
        inventory.addListener(changed -> ++changes[0]);

        ItemStack taken = inventory.getItemAt(1, 63);
        assertEquals(63, taken.stackSize);
        assertSame(apple, taken.getItem());
        assertEquals(1, inventory.getItem(1).stackSize);
        assertEquals(1, changes[0]);

        ItemStack last = inventory.getItem(1);
        assertSame(last, inventory.getItemAt(1, 1));
        assertNull(inventory.getItem(1));
        assertEquals(2, changes[0]);
        assertNull(inventory.getItemAt(1, 1));
        assertNull(inventory.getItem(2));
        assertNull(inventory.getItem(5));
    }
}
