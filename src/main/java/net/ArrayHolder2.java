/*
 * Static pass-through helpers for a BoundedValue's getters and setter, plus one class-wide
 * ObjectHolder array. setHolderArray replaces that array and getHolderArray returns the stored
 * reference, which every caller shares.
 */
package net;

public class ArrayHolder2 {

    public static Number getNumberValue(BoundedValue value) {
        return value.getNumberValue();
    }

    public static Number getNumberValueAlt(BoundedValue value) {
        return value.getNumberValueAlt();
    }

    public static Object getValue(BoundedValue value) {
        return value.getValue();
    }

    public static void setValue(BoundedValue value, Number number) {
        value.setValue(number);
    }

    private static ObjectHolder[] holderArray;

    public static void setHolderArray(ObjectHolder[] holders) {
        holderArray = holders;
    }

    public static ObjectHolder[] getHolderArray() {
        return holderArray;
    }

    static {
        if (getHolderArray() != null) {
            setHolderArray(new ObjectHolder[1]);
        }
    }
}
