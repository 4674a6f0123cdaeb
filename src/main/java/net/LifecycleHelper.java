/*
 * start calls activate on a ToggleableAction, and stop calls fire on it.
 */
package net;

public class LifecycleHelper {
    public static void start(ToggleableAction ToggleableAction) {
        ToggleableAction.activate();
    }

    public static void stop(ToggleableAction ToggleableAction) {
        ToggleableAction.fire();
    }

}
