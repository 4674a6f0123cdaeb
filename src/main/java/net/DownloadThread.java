package net;

/**
 * A download thread, used to download files in another thread, and call the callback on specified events.
 */
public class DownloadThread extends Thread {
    private String url = null;
    private DownloadCallback callback = null;

    public DownloadThread(String url, DownloadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            byte[] data = NetworkHelper.download(url, GameAccessor2.getProxy(GameAccessor2.getInstance()));
            DownloadResults.complete(callback, url, data, null);
        } catch (Exception e) {
            DownloadResults.complete(callback, url, null, e);
        }
    }

    public String getUrl() {
        return url;
    }

    public DownloadCallback getCallback() {
        return callback;
    }
}
