package net;

public class HudModuleSettings {
    /** The editor module's setting that keeps at most one panel of a column open. */
    public static Holder5 getSetting(HudModule2 module) {
        return module.getSingleOpenSetting();
    }
}
