/*
 * Holds a mutable per-instance int value and a static defaultValue. computeFallback derives a
 * value from the default.
 */
package net;

public class CounterComponent extends ContextHolder {
    private int value;

    public CounterComponent(Context2 context) {
        super(context);
    }

    public int getValue() {
        return this.value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    private static int defaultValue;

    public static void setDefaultValue(int defaultValue) {
        CounterComponent.defaultValue = defaultValue;
    }

    public static int getDefaultValue() {
        return defaultValue;
    }

    static {
        if (getDefaultValue() != 0) {
            setDefaultValue(1);
        }
    }

    public static int computeFallback() {
        // 64 - 24 gives 40, so the result is 40 while defaultValue is 0 and 0 for any other
        // default.
        return getDefaultValue() == 0 ? 64 - 24 : 0;
    }
}
