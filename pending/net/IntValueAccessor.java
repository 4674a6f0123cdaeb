package net;

/**
 * Static forwarders to ValueHolder's int getter and setter. A null holder throws.
 */
public class IntValueAccessor {
    public static int getValue(ValueHolder holder) {
        return holder.getValue();
    }

    public static void setValue(ValueHolder holder, int c) {
        holder.setValue(c);
    }
}
