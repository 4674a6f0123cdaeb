package net;

/** The host the translation layer runs in. */
public class AppContext {
    public static ServerHost current() { return PlatformAccess.getPlatform(); }
}
