package net;

/** Forwarders to a window with paid effects. */
public class EffectContainerHelper {
    public static Slot2 getSlot(EffectContainer container, int index) { return container.getSlot(index); }
    public static SlotContainer getInventory(EffectContainer container) { return container.getEffectInventory(); }
}
