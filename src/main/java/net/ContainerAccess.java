package net;

public class ContainerAccess {
    public static int getCount(ListModel container) {
        return container.getCount();
    }

    public static void configure(ListModel container, int param1, boolean flag,
                                 int param3, int param4) {
        container.configure(param1, flag, param3, param4);
    }

    public static boolean contains(ListModel container, int index) {
        return container.contains(index);
    }

    public static void flush(ListModel container) {
        container.flush();
    }

    public static void fill(ListModel container, int param1, int param2, int param3,
                            int param4, int param5, int param6) {
        container.fill(param1, param2, param3, param4, param5, param6);
    }

    public static int getCapacity(ListModel container) {
        return container.getCapacity();
    }

    public static int getLimit(ListModel container) {
        return container.getLimit();
    }

    public static void configureRate(ListModel container, int param1, int param2,
                                     int param3, float rate, int param5) {
        container.configureRate(param1, param2, param3, rate, param5);
    }

    public static void setListener(ListModel container, int param1, int param2,
                                   int param3, RenderLayer2 listener) {
        container.setListener(param1, param2, param3, listener);
    }

    public static void adjustScroll(ListModel container, int top, int bottom, int headerOffset, float scrollOffset, int rowHeight) {
        container.configureRate(top, bottom, headerOffset, scrollOffset, rowHeight);
    }

    public static Slot2 getSlot(Container container, int index) {
        return container.getSlot(index);
    }

    public static void putStack(Container container, int index, ItemStack stack) {
        container.putStackInSlot(index, stack);
    }

    public static void putStacks(Container container, ItemStack[] stacks) {
        container.putStacksInSlots(stacks);
    }

    public static void updateProgressBar(Container container, int id, int value) {
        container.updateProgressBar(id, value);
    }
}
