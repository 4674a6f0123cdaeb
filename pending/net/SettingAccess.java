package net;

/** Static forwarders onto module settings. */
public class SettingAccess {
    /** The editor module's click sound switch. */
    public static Holder5 getSetting(HudModule2 module) { return module.getSoundSetting(); }

    public static Object value(Holder5 setting) { return setting.get(); }
}
