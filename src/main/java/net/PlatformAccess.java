/*
 * Static shortcut to the ServerHost that ServiceRegistry holds.
 */
package net;

public class PlatformAccess {
    public static ServerHost getPlatform() {
        return ServiceRegistry.getServerHost();
    }
}
