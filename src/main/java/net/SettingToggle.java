package net;

/** Static forwarder onto an on/off setting. */
public class SettingToggle {
    public static void flip(BooleanProperty setting) { setting.toggle(); }
}
