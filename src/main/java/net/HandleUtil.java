/*
 * Exposes a SettingElement's methods under other names. isReady reads isActive, isBusy reads
 * isDragging, canPlace tests whether a point lies over the element, fillArea passes on a click and
 * fillRegion draws the element.
 */
package net;

import java.util.List;

/** Static forwarders to SettingElement. */
public class HandleUtil {
    public static ModuleSetting getHandleEntry(SettingElement element) {
        return element.getSetting();
    }

    public static boolean isReady(SettingElement element) {
        return element.isActive();
    }

    public static void setActive(SettingElement element, boolean active) {
        element.setActive(active);
    }

    public static boolean isBusy(SettingElement element) {
        return element.isDragging();
    }

    public static boolean canPlace(SettingElement element, int x, int y) {
        return element.isOver(x, y);
    }

    /**
     * The list of visible settings goes to the element unchanged, together with the mouse position
     * and button.
     */
    public static void fillArea(SettingElement element, int x, int y, int button, List<ModuleSetting> visibleSettings) {
        element.mouseClicked(x, y, button, visibleSettings);
    }

    public static void fillRegion(SettingElement element, int mouseX, int mouseY, List<ModuleSetting> visibleSettings) {
        element.render(mouseX, mouseY, visibleSettings);
    }
}
