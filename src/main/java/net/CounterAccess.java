/*
 * Static getters and setters over a CounterState: each calls the matching method on the passed
 * state and returns its result, with no range checks, caching or conversion of the int values.
 * Count, limit, length, bound, pitch, spin and target can only be read through this class. Depth,
 * width, scale, origin, offset, height, seed and base can be both read and written.
 */
package net;

public class CounterAccess {

    /**
     * A null state throws NullPointerException here and in every other method, since each one
     * dereferences it directly.
     */
    public static void setDepth(CounterState s, int v) {
        s.setDepth(v);
    }

    public static void setWidth(CounterState s, int v) {
        s.setWidth(v);
    }

    public static int getCount(CounterState s) { return s.getCount(); }

    public static int getLimit(CounterState s) { return s.getLimit(); }

    public static int getLength(CounterState s) { return s.getLength(); }

    public static void setScale(CounterState s, int v) {
        s.setScale(v);
    }

    public static void setOrigin(CounterState s, int v) {
        s.setOrigin(v);
    }

    public static void setOffset(CounterState s, int v) {
        s.setOffset(v);
    }

    public static void setHeight(CounterState s, int v) {
        s.setHeight(v);
    }

    public static int getSeed(CounterState s) { return s.getSeed(); }

    public static void setSeed(CounterState s, int v) {
        s.setSeed(v);
    }

    public static void setBase(CounterState s, int v) {
        s.setBase(v);
    }

    public static int getWidth(CounterState s) { return s.getWidth(); }

    public static int getOrigin(CounterState s) { return s.getOrigin(); }

    public static int getOffset(CounterState s) { return s.getOffset(); }

    public static int getDepth(CounterState s) { return s.getDepth(); }

    public static int getScale(CounterState s) { return s.getScale(); }

    public static int getBase(CounterState s) { return s.getBase(); }

    public static int getHeight(CounterState s) { return s.getHeight(); }

    public static int getBound(CounterState s) { return s.getBound(); }

    public static int getPitch(CounterState s) { return s.getPitch(); }

    public static int getSpin(CounterState s) { return s.getSpin(); }

    public static int getTarget(CounterState s) { return s.getTarget(); }

}
