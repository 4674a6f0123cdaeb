/*
 * Static pass-through layer over an EntityTracker4. Every method except the two slotCounts
 * accessors takes the tracker as its first argument and forwards to one tracker method, returning
 * its result unchanged, so all tracker state and call-order rules live in the tracker. The names
 * here differ from the tracker calls (getSize reads getCounter, lockSlot calls setFlags), so go by
 * the forwarded call. The only state held here is the static slotCounts array.
 */
package net;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ContainerAccess3 {

    /**
     * Shared by all callers through the static accessors; getSlotCounts returns this array itself,
     * so element changes made by one caller are seen by every other.
     */
    private static int[] slotCounts;

    static {
        // Runs once when the class loads; the field is still null then, so it starts as five
        // zeroed ints, which setSlotCounts may later replace, including with null.
        if (getSlotCounts() == null) setSlotCounts(new int[5]);
    }

    public static Slot3[] getItems(EntityTracker4 entityTracker4, UUID playerUUID) {
        return entityTracker4.getArrayByUuid(playerUUID);
    }

    public static void setItems(EntityTracker4 entityTracker4, UUID playerUUID, Slot3[] slots) {
        entityTracker4.setArrayForUuid(playerUUID, slots);
    }

    public static int getSize(EntityTracker4 entityTracker4) {
        return entityTracker4.getCounter();
    }

    public static Map getSlotMap(EntityTracker4 entityTracker4) {
        return entityTracker4.getEntityMap();
    }

    public static MoveListener getTrackedEntity(EntityTracker4 entityTracker4, int entityId) {
        return entityTracker4.getComponent(entityId);
    }

    public static void setSlotList(EntityTracker4 entityTracker4, int index, List<ListEntry2> slots) {
        entityTracker4.setItemList(index, slots);
    }

    public static int getCapacity(EntityTracker4 entityTracker4) {
        return entityTracker4.getPendingSlot();
    }

    public static int getUsedCount(EntityTracker4 entityTracker4) {
        return entityTracker4.getSelectedSlot();
    }

    /**
     * Passes slotIndex to setCounter, the same counter that getSize reads back through getCounter.
     */
    public static void removeSlot(EntityTracker4 entityTracker4, int slotIndex) {
        entityTracker4.setCounter(slotIndex);
    }

    public static UUID getOwnerAt(EntityTracker4 entityTracker4, int index) {
        return entityTracker4.getUuidById(index);
    }

    public static void clearSlot(EntityTracker4 entityTracker4, int index) {
        entityTracker4.removeItemList(index);
    }

    public static void assignOwner(EntityTracker4 entityTracker4, Integer id, UUID newOwner) {
        entityTracker4.registerUuid(id, newOwner);
    }

    public static boolean isSlotFree(EntityTracker4 entityTracker4, int index) {
        return entityTracker4.changeSlot(index);
    }

    public static void addSlot(EntityTracker4 entityTracker4, MoveListener slot) {
        entityTracker4.registerComponent(slot);
    }

    public static void activateSlot(EntityTracker4 entityTracker4, int index) {
        entityTracker4.removeEntity(index);
    }

    public static void moveSlot(EntityTracker4 entityTracker4, int fromSlot, int toSlot) {
        entityTracker4.updateSlot(fromSlot, toSlot);
    }

    public static int getRevision(EntityTracker4 entityTracker4) {
        return entityTracker4.getFlags();
    }

    public static void lockSlot(EntityTracker4 entityTracker4, int index) {
        entityTracker4.setFlags(index);
    }

    public static void clearAll(EntityTracker4 entityTracker4) {
        entityTracker4.clearAll();
    }

    public static int findSlot(EntityTracker4 entityTracker4, UUID owner) {
        return entityTracker4.getIdByUuid(owner);
    }

    public static void unlockSlot(EntityTracker4 entityTracker4, int index) {
        entityTracker4.setCurrentSlot(index);
    }

    public static void setSlotCounts(int[] _value) { slotCounts = _value;}
    public static int[] getSlotCounts() { return slotCounts;}

}
