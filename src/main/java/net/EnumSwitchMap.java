/*
 * Two lookup tables are filled once when the class loads; each turns an enum constant's ordinal
 * into the case number a switch tests.
 */
package net;

/** Maps enum ordinals to the case numbers the setting components switch on; 0 means no case. */
public class EnumSwitchMap {
    /**
     * Each array is sized to its enum, so every ordinal is a valid index, and any constant not
     * assigned below keeps 0.
     */
    public static final int[] typeSwitchMap = new int[ComponentType.values().length];
    public static final int[] colorModeSwitchMap = new int[ColorMode.values().length];

    static {
        typeSwitchMap[ComponentType.BOOLEAN.ordinal()] = 1;
        typeSwitchMap[ComponentType.INTEGER_SLIDER.ordinal()] = 2;
        typeSwitchMap[ComponentType.BINDABLE.ordinal()] = 3;
        typeSwitchMap[ComponentType.TEXTBOX.ordinal()] = 4;
        typeSwitchMap[ComponentType.COMBOBOX.ordinal()] = 5;
        typeSwitchMap[ComponentType.SELECTBOX.ordinal()] = 6;
        typeSwitchMap[ComponentType.COLOR_PICKER.ordinal()] = 7;
        colorModeSwitchMap[ColorMode.HUE.ordinal()] = 1;
        colorModeSwitchMap[ColorMode.SATURATION.ordinal()] = 2;
        colorModeSwitchMap[ColorMode.BRIGHTNESS.ordinal()] = 3;
    }
}
