/*
 * Static access to the value of a CounterComponent and to a shared Logger2 array. entries stays
 * null until setEntries is called, because the static block only acts when the array is already
 * set.
 */
package net;

public class SlotArrayHolder {
    private static Logger2[] entries;

    public static int getSize(CounterComponent counterComponent) {
        return counterComponent.getValue();
    }

    public static void setSize(CounterComponent counterComponent, int n) {
        counterComponent.setValue(n);
    }

    public static void setEntries(Logger2[] logger2Array) {
        SlotArrayHolder.entries = logger2Array;
    }

    public static Logger2[] getEntries() {
        return entries;
    }

    static {
        if (SlotArrayHolder.getEntries() != null) {
            SlotArrayHolder.setEntries(new Logger2[3]);
        }
    }
}
