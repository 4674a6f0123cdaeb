/*
 * Static forwarders that hand each call and its arguments unchanged to the same-named method of
 * the given Interpolator. Callers can set a start value, a transition, a position, a level and an
 * index without holding the instance.
 */
package net;

public class InterpolatorHelper {
    public static void setStartValue(Interpolator interpolator, double value) { interpolator.setStartValue(value); }
    public static void startTransition(Interpolator interpolator, double from, double to, long durationMs) { interpolator.startTransition(from, to, durationMs); }
    public static void setPosition(Interpolator interpolator, double x, double y) { interpolator.setPosition(x, y); }
    /**
     * configure takes one call for what the separate setters take one by one, plus a count.
     */
    public static void configure(Interpolator interpolator, double x, double y, double startValue, double endValue, long duration, int level, int index, int count) { interpolator.configure(x, y, startValue, endValue, duration, level, index, count); }
    public static void setLevel(Interpolator interpolator, int level) { interpolator.setLevel(level); }
    public static void setIndex(Interpolator interpolator, int index) { interpolator.setIndex(index); }
}
