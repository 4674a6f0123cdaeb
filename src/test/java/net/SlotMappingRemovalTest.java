package net;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * updateSlot with index -1 drops the mapping whose slot is the one given, so the index it was
 * kept under no longer names a slot.
 */
class SlotMappingRemovalTest {
    @Test
    void droppingASlotRemovesTheIndexThatHeldIt() {
        EntityTracker4 tracker = new EntityTracker4(new Context2());
        tracker.updateSlot(3, 9);
        assertEquals(9, tracker.getSlotIndex(3));

        tracker.updateSlot(-1, 9);

        assertEquals(-1, tracker.getSlotIndex(3));
    }
}
