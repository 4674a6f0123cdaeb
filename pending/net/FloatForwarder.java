package net;

public class FloatForwarder {
    public static void setFloat(SettingComponent component, float value) {
        component.setAnimProgress(value);
    }
}
