package net;

/** The control a setting widget shows, under the names the modules use. */
public class SettingType {
    public static final ComponentType CHECKBOX = ComponentType.BOOLEAN;
    public static final ComponentType SLIDER = ComponentType.INTEGER_SLIDER;
    public static final ComponentType TEXTBOX = ComponentType.TEXTBOX;
    public static final ComponentType COMBOBOX = ComponentType.COMBOBOX;
    public static final ComponentType SELECTBOX = ComponentType.SELECTBOX;
    public static final ComponentType COLOR_PICKER = ComponentType.COLOR_PICKER;
}
