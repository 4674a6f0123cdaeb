package net;

/** An animation frame (ItemSlot): whether it takes the animation's frame time, and its picture index. */
public class OfHelper {
    public static boolean isEnabled(ItemSlot frame) {
        return frame.hasNoTime();
    }

    public static int getCount(ItemSlot frame) {
        return frame.getIndex();
    }
}
