/*
 * Static helpers that read and write a GradientProperty's value through get and set.
 */
package net;

public class HolderAccessor {

    public static Object get(GradientProperty holder) {
        return holder.get();
    }

    public static void set(GradientProperty holder, Object value) {
        holder.set(value);
    }
}
