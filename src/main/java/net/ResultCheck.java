/*
 * Forwards to ErrorCode's static checks. isFailure and failed make the same call, and
 * getErrorMessage gives the code's text.
 */
package net;

import tv.twitch.ErrorCode;

public class ResultCheck {
    public static boolean isSuccess(ErrorCode code) {
        return ErrorCode.succeeded(code);
    }

    public static boolean isFailure(ErrorCode code) {
        return ErrorCode.failed(code);
    }

    public static boolean failed(ErrorCode code) {
        return ErrorCode.failed(code);
    }

    public static String getErrorMessage(ErrorCode code) {
        return ErrorCode.getString(code);
    }
}
