/*
 * Static forwarders onto the tv.twitch Core singleton; initialize, setMessageLevel and shutdown
 * each hand back the library's ErrorCode unchanged, with nothing checked here, so callers must
 * inspect it.
 */
package net;

import tv.twitch.Core;
import tv.twitch.ErrorCode;
import tv.twitch.MessageLevel;

public class CoreManager {
    public static Core getInstance() {
        return Core.getInstance();
    }

    public static ErrorCode initialize(Core core, String clientId, String libraryPath) {
        return core.initialize(clientId, libraryPath);
    }

    public static ErrorCode setMessageLevel(Core core, MessageLevel level) {
        return core.setMessageLevel(level);
    }

    public static ErrorCode shutdown(Core core) {
        return core.shutdown();
    }
}
