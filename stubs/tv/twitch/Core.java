// Stand-in for the broadcast SDK's Core (not served by any registry here; its native library is
// not there either): the SDK's one core. It never initialises, as the native library is missing.
package tv.twitch;

public class Core {
    private static Core instance;

    public Core(StandardCoreAPI api) {
        instance = this;
    }

    // The core made last, or null.
    public static Core getInstance() {
        return instance;
    }

    public ErrorCode initialize(String clientId, String libraryPath) {
        return ErrorCode.TTV_EC_NOT_INITIALIZED;
    }

    public ErrorCode setMessageLevel(MessageLevel level) {
        return ErrorCode.TTV_EC_NOT_INITIALIZED;
    }

    public ErrorCode shutdown() {
        return ErrorCode.TTV_EC_NOT_INITIALIZED;
    }
}
