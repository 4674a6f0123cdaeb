/*
 * Forwarders onto SliderSetting. Two names differ from the getters they call: getId returns the
 * setting's key and isActive its enabled flag. The rest call getters of the same name.
 */
package net;

/** Static forwarders onto a slider entry. */
public class SliderHelper {
    public static int getId(SliderSetting setting) { return setting.getKey(); }

    public static String getLabel(SliderSetting setting) { return setting.getLabel(); }

    public static float getMin(SliderSetting setting) { return setting.getMin(); }

    public static float getMax(SliderSetting setting) { return setting.getMax(); }

    public static float getValue(SliderSetting setting) { return setting.getValue(); }

    public static OptionSlider.Formatter getFormatter(SliderSetting setting) { return setting.getFormatter(); }

    public static boolean isActive(SliderSetting setting) { return setting.isEnabled(); }
}
