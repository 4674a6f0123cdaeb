/*
 * Gives static access to a SettingWidget's typed properties, values, colour controls and open
 * state, and to a module's enabled state. Each method forwards one call except getState, which
 * folds the locked and active flags into a WidgetState. The class keeps no state.
 */
package net;

import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

/** Static forwarders onto SettingWidget, and the enabled state of a module. */
public class ModuleState {
    public static BooleanProperty getValueHolder(SettingWidget setting) {
        return setting.getBooleanProperty();
    }

    public static Supplier<Boolean> getVisibility(SettingWidget setting) {
        return setting.getEnabledSupplier();
    }

    public static ListProperty<String> getListProperty(SettingWidget setting) {
        return setting.getListProperty();
    }

    public static BoundedValue getNumberProperty(SettingWidget setting) {
        return setting.getNumberProperty();
    }

    public static ModeSetting getStringProperty(SettingWidget setting) {
        return setting.getStringProperty();
    }

    /**
     * Returns getTextProperty, while getStringProperty above returns getStringProperty; both have
     * the type ModeSetting.
     */
    public static ModeSetting getTextProperty(SettingWidget setting) {
        return setting.getTextProperty();
    }

    public static ColorProperty getColorProperty(SettingWidget setting) {
        return setting.getColorProperty();
    }

    public static ComponentType getType(SettingWidget setting) {
        return setting.getType();
    }

    /**
     * Returns getKey, so the property name is the key, not the title.
     */
    public static String getPropertyName(SettingWidget setting) {
        return setting.getKey();
    }

    public static String getTitle(SettingWidget setting) {
        return setting.getTitle();
    }

    public static boolean isEditing(SettingWidget setting) {
        return setting.isActive();
    }

    /**
     * setEditing and setActive both set the widget's active flag, which isEditing reads back.
     */
    public static void setEditing(SettingWidget setting, boolean editing) {
        setting.setActive(editing);
    }

    public static void setActive(SettingWidget setting, boolean active) {
        setting.setActive(active);
    }

    public static Set<ColorMode> getAllowedModes(SettingWidget setting) {
        return setting.getAllowedModes();
    }

    public static ColorMode getMode(SettingWidget setting) {
        return setting.getMode();
    }

    public static void setMode(SettingWidget setting, ColorMode mode) {
        setting.setMode(mode);
    }

    public static float getHue(SettingWidget setting) {
        return setting.getHue();
    }

    public static void setHue(SettingWidget setting, float hue) {
        setting.setHue(hue);
    }

    public static float getSaturation(SettingWidget setting) {
        return setting.getSaturation();
    }

    public static void setSaturation(SettingWidget setting, float saturation) {
        setting.setSaturation(saturation);
    }

    public static float getBrightness(SettingWidget setting) {
        return setting.getBrightness();
    }

    public static void setBrightness(SettingWidget setting, float brightness) {
        setting.setBrightness(brightness);
    }

    /**
     * Reports the widget's animating flag.
     */
    public static boolean isRainbow(SettingWidget setting) {
        return setting.isAnimating();
    }

    public static double getNumber(SettingWidget setting) {
        return setting.getNumber();
    }

    /**
     * Calls the widget's setNumber; no range is applied here.
     */
    public static void setNumberValue(SettingWidget setting, double value) {
        setting.setNumber(value);
    }

    public static double getStep(SettingWidget setting) {
        return setting.getStep();
    }

    /**
     * Forwards getIntValue as the widget reports it; getNumber gives the double.
     */
    public static int getIntValue(SettingWidget setting) {
        return setting.getIntValue();
    }

    /**
     * Returns getText, as getTextValue does; the widget's getStringValue is reached through
     * getModeText instead.
     */
    public static String getStringValue(SettingWidget setting) {
        return setting.getText();
    }

    public static void setStringValue(SettingWidget setting, String value) {
        setting.setStringValue(value);
    }

    public static String getModeText(SettingWidget setting) {
        return setting.getStringValue();
    }

    public static String getTextValue(SettingWidget setting) {
        return setting.getText();
    }

    /**
     * getBooleanObject and getBooleanValue return the same boxed getBoolean result.
     */
    public static Boolean getBooleanObject(SettingWidget setting) {
        return setting.getBoolean();
    }

    public static Boolean getBooleanValue(SettingWidget setting) {
        return setting.getBoolean();
    }

    public static List<String> getListValue(SettingWidget setting) {
        return setting.getList();
    }

    /**
     * The only method here that takes a module rather than a widget.
     */
    public static boolean isEnabled(Module module) {
        return module.isEnabled();
    }

    /** Whether a setting widget is pinned open, toggled open, or neither. */
    public static WidgetState getState(SettingWidget setting) {
        // Locked is checked first, so a widget that is both locked and active reads PINNED;
        // otherwise active gives TOGGLED, and neither gives NONE.
        if (setting.isLocked()) {
            return WidgetState.PINNED;
        }
        return setting.isActive() ? WidgetState.TOGGLED : WidgetState.NONE;
    }

    /**
     * Pinning sets the widget's locked flag, which getState checks before the active flag.
     */
    public static void setPinned(SettingWidget setting, boolean pinned) {
        setting.setLocked(pinned);
    }

    /**
     * Three states in rising precedence as getState picks them: NONE, then TOGGLED from the active
     * flag, then PINNED from the locked flag.
     */
    public enum WidgetState {
        NONE,
        TOGGLED,
        PINNED
    }
}
