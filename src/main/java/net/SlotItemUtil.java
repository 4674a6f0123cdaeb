/*
 * Static forwarders to SlotItem and Slot3.
 */
package net;

public class SlotItemUtil {
    public static int getMask(SlotItem part) { return part.getMask(); }
    public static int getId(Slot3 slot) { return slot.getId(); }
    /**
     * The cast keeps the low 8 bits, so 200 becomes -56.
     */
    public static void setAmount(Slot3 slot, int amount) { slot.setAmount((byte) amount); }
    public static void setData(Slot3 slot, short data) { slot.setData(data); }
}
