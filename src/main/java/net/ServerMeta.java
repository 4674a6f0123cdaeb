package net;

/** A version string other classes check for; a plain static field. */
public class ServerMeta {
    private static String version;

    public static String getVersion() {
        return version;
    }
}
