/*
 * Static helpers to set or read an OptionSlider value; the three-argument setter passes the flag
 * to setValueAndNotify, and the two-argument one calls setValue.
 */
package net;

public class FloatPropertyAccessor2
{
    public static void setValue(OptionSlider slider, float value, boolean flag)
    {
        slider.setValueAndNotify(value, flag);
    }

    public static float getValue(OptionSlider slider)
    {
        return slider.getNormalizedValue();
    }

    public static void setValue(OptionSlider slider, float value)
    {
        slider.setValue(value);
    }
}
