// Stand-in for the broadcast SDK's ErrorCode (not served by any registry here; its native library is
// not there either): the result of each SDK call. Here every call but the plain Java ones answers
// TTV_EC_NOT_INITIALIZED.
package tv.twitch;

public enum ErrorCode {
    TTV_EC_SUCCESS,
    TTV_EC_NOT_INITIALIZED,
    TTV_EC_STREAM_NOT_STARTED;

    public static boolean succeeded(ErrorCode code) {
        return code == TTV_EC_SUCCESS;
    }

    public static boolean failed(ErrorCode code) {
        return !succeeded(code);
    }

    public static String getString(ErrorCode code) {
        return String.valueOf(code);
    }
}
