package net;

/**
 * Wrapper utility for {@link FilterTarget}
 */
public class FilterHelper {

    /**
     * Wraps {@code FilterTarget.applyWith}.
     *
     * @param target  target to call.
     * @param filters value to pass on.
     */
    public static void setFilter(FilterTarget target, NbtCompound filters) {target.applyWith(filters);}

    /**
     * Wraps {@code FilterTarget.active}.
     *
     * @param target target to call.
     * @return result of {@code active}.
     */
    public static boolean isEnabled(FilterTarget target) {return target.active();}

    /**
     * Wraps {@code FilterTarget.buildWith}.
     *
     * @param target target to call.
     * @param flag   value to pass on.
     */
    public static void setEnabled(FilterTarget target, boolean flag) {target.buildWith(flag);}

    /**
     * Wraps {@code FilterTarget.pushWith}.
     *
     * @param target target to call.
     * @param fn     value to pass on.
     */
    public static void addFilter(FilterTarget target, NbtCompound fn) {target.pushWith(fn);}

}
