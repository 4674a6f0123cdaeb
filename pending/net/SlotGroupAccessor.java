package net;

import java.util.List;

public class SlotGroupAccessor {
    public static int getLevel(SlotGroup object) {
        return object.getLevel();
    }

    public static int getCount(SlotGroup object) {
        return object.getCount();
    }

    public static ItemContainer getInventory(SlotGroup object) {
        return object.getInventory();
    }

    public static List getEntries(SlotGroup object) {
        return object.getEntries();
    }

    public static int getIndex(SlotGroup object) {
        return object.getIndex();
    }

    public static int getSize(SlotGroup object) {
        return object.getSize();
    }

    public static int getWidth(SlotGroup object) {
        return object.getWidth();
    }
}
