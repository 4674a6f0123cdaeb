package net;

import java.util.ArrayList;
import java.util.List;

/**
 * The text-box settings of the modules. While one of them is being edited, the module editor
 * hands Escape on to it (it ends the editing) instead of closing.
 */
public class ModeRegistry {
    public static List<SettingWidget> getModes() {
        List<SettingWidget> modes = new ArrayList<>();
        for (SettingWidget setting : ModuleManager.getModules()) {
            if (ModuleState.getType(setting) == SettingType.TEXTBOX) {
                modes.add(setting);
            }
        }
        return modes;
    }
}
