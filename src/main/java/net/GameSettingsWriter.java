package net;

/**
 * Turns an option's value into a slider position from 0 to 1 and back, snapped to the option's
 * steps and kept within its range.
 */
public class GameSettingsWriter {
    public static float toRatio(Setting option, float value) {
        float clamped = MathHelper3.clamp(snap(option, value), option.getMin(), option.getMax());
        return (clamped - option.getMin()) / (option.getMax() - option.getMin());
    }

    public static float fromRatio(Setting option, float ratio) {
        float value = option.getMin() + (option.getMax() - option.getMin()) * MathHelper3.clamp(ratio, 0.0F, 1.0F);
        return MathHelper3.clamp(snap(option, value), option.getMin(), option.getMax());
    }

    private static float snap(Setting option, float value) {
        return option.getStep() * Math.round(value / option.getStep());
    }

    public static String getName(Setting option) {
        return option.getLabel();
    }
}
