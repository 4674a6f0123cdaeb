package net;

public class ModuleSettingHelper {
    /** The accent module's colour setting. */
    public static ArgbColor getState(AccentModule module) { return (ArgbColor) module.getColor(); }
}
