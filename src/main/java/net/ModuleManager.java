package net;

import java.util.ArrayList;
import java.util.List;

/** Keeps the setting widgets every module adds, in the order they were added. */
public class ModuleManager {
    private static final List<SettingWidget> settings = new ArrayList<>();

    public static void add(SettingWidget setting) { settings.add(setting); }
    public static void addSetting(SettingWidget setting) { settings.add(setting); }

    /** The setting widgets of one module. */
    public static List<SettingWidget> getSettings(Module module) {
        List<SettingWidget> result = new ArrayList<>();
        for (SettingWidget setting : settings) {
            if (setting.getContainer() == module) {
                result.add(setting);
            }
        }
        return result;
    }

    /** The setting widgets of all modules. */
    public static List<SettingWidget> getModules() { return settings; }
}
