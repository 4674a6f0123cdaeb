/*
 * Wraps a starting value in the matching setting type. Four go through Values, while an integer is
 * taken as an ARGB colour and becomes a new ColorProperty.
 */
package net;

import java.util.List;

/** The setting values the setting widgets create for themselves. */
public class PropertyFactory2 {
    public static BooleanProperty ofBoolean(Boolean value) {
        return Values.ofBoolean(value);
    }

    public static DoubleValue ofDouble(Double value) {
        return Values.ofDouble(value);
    }

    public static ColorProperty ofInteger(Integer argb) {
        return new ColorProperty(argb);
    }

    public static ListProperty ofList(List<String> values) {
        return Values.ofList(values);
    }

    public static ModeSetting ofString(String value) {
        return Values.ofString(value);
    }
}
