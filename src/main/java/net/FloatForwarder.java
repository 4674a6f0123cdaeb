package net;

public class FloatForwarder {
    /** Sets the setting component's animation progress. */
    public static void setFloat(Object component, float value) {
        ((SettingComponent) component).setAnimProgress(value);
    }
}
