package net;

/** Static forwarders onto module settings. */
public class SettingAccess {
    /** The editor module's overlay effect switch. */
    public static Holder5 getSetting(HudModule2 module) { return module.getEffectSetting(); }

    public static Object value(Holder5 setting) { return setting.get(); }
}
