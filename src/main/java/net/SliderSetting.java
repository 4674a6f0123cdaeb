/*
 * The id, label and enabled flag go to Setting2. The formatter and the min, max and current value
 * are final and set only here, with getters alone, so a new entry is needed to show another value.
 * Nothing checks that min is at most value and value at most max.
 */
package net;

/** A page entry shown as a slider between min and max. */
public class SliderSetting extends Setting2 {
    private final OptionSlider.Formatter formatter;
    private final float min;
    private final float max;
    private final float value;

    public SliderSetting(int id, String label, boolean enabled, OptionSlider.Formatter formatter, float min, float max, float value) {
        super(id, label, enabled);
        this.formatter = formatter;
        this.min = min;
        this.max = max;
        this.value = value;
    }

    public OptionSlider.Formatter getFormatter() {
        return this.formatter;
    }

    public float getMin() {
        return this.min;
    }

    public float getMax() {
        return this.max;
    }

    public float getValue() {
        return this.value;
    }
}
