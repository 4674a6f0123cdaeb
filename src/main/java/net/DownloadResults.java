package net;

public class DownloadResults {
    /** Tells the callback how the download of url ended: its data, or the error it failed with. */
    public static void complete(DownloadCallback callback, String url, byte[] data, Exception error) {
        if (error == null) {
            callback.onSuccess(data);
        } else {
            callback.onFailure(error);
        }
    }
}
