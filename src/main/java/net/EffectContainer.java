package net;

/**
 * A window in which the player pays (the stack in slot 0) for two effects; the block's inventory
 * keeps the chosen effects as its fields 1 and 2.
 */
public interface EffectContainer {
    Slot2 getSlot(int index);

    SlotContainer getEffectInventory();
}
