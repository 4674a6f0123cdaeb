// Stand-in for the broadcast SDK's IStreamCallbacks (not served by any registry here; its native library is
// not there either): told the outcome of the stream's requests; never called by the SDK here.
package tv.twitch.broadcast;

import tv.twitch.ErrorCode;

public interface IStreamCallbacks {
    void stopCallback(ErrorCode result);
}
