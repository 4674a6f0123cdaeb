package net;

/**
 * The licence check of the paid features. No licence service is reachable from this build, so it
 * answers as a refusing service would: the check is off and no feature is granted.
 */
public class Permissions {
    public static boolean isEnabled() {
        return false;
    }

    public static boolean hasPermission(Permission permission) {
        return false;
    }
}
