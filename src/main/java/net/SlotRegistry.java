/*
 * Holds a static Logger2 array behind a getter and setter, and forwards tag entries into a
 * PlayerComponent under a given slot type.
 */
package net;

public class SlotRegistry
{
    private static Logger2[] slots;

    static {
        if (getSlots() != null) {
            setSlots(new Logger2[5]);
        }
    }

    
    public static void forwardToSlot(PlayerComponent inventory, int slotType, TreeNode tag)
    {
        inventory.put(slotType, tag);
    }

    public static void setSlots(Logger2[] slots) {
        SlotRegistry.slots = slots;
    }

    public static Logger2[] getSlots() {
        return slots;
    }
}
