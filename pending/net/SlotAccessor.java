package net;

/**
 * Forwards to the provider; which slot comes back depends wholly on provide.
 */
public class SlotAccessor {

    public static Slot2 getSlot(SlotProvider provider, SlotIndex slotIndex) {
        return provider.provide(slotIndex);
    }
}
