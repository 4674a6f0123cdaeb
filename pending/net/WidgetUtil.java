/*
 * Returns the mode setting taken from the given speed module.
 */
package net;

public class WidgetUtil {
    public static ModeSetting getModeSetting(SpeedModule speedModule) {
        return speedModule.getModeSetting();
    }
}
