/*
 * Static getter and setter that pair a holder's getColor with its setColorIndex.
 */
package net;

public class IntValueAccessor {
    public static int getValue(ValueHolder holder) {
        return holder.getColor();
    }

    public static void setValue(ValueHolder holder, int c) {
        holder.setColorIndex(c);
    }
}
