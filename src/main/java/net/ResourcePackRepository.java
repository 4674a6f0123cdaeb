package net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.SettableFuture;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;

/**
 * The resource packs a server hands the client: a pack is downloaded (DownloadThread) into the
 * repository's folder (named by the SHA-1 of its address) or taken from a file, and becomes the
 * server pack, a zip read through ZipResourceReader; the client then reloads its resources, which
 * are the server pack's (none before one is taken). The futures complete when the pack is in place.
 */
public class ResourcePackRepository implements ResourceSource {
    private final GuiGraphics client;
    private final File directory;
    private ResourceSource serverPack = new ResourceSource() {
    };

    public ResourcePackRepository(GuiGraphics client, File directory) {
        this.client = client;
        this.directory = directory;
    }

    @Override
    public boolean exists(ResourceId location) {
        return this.serverPack.exists(location);
    }

    @Override
    public InputStream open(ResourceId location) throws IOException {
        return this.serverPack.open(location);
    }

    /** Downloads the pack at url on a DownloadThread, writes it to its file and takes it as the server pack. */
    public ListenableFuture<Object> downloadServerPack(String url, String hash) {
        File file = new File(this.directory, DigestUtils.sha1Hex(url));
        SettableFuture<Object> future = SettableFuture.create();
        new DownloadThread(url, new DownloadCallback(null, hash) {
            @Override
            public void onSuccess(Object data) {
                try {
                    FileUtils.writeByteArrayToFile(file, (byte[]) data);
                    ResourcePackRepository.this.selectServerPack(file);
                    future.set(null);
                } catch (IOException e) {
                    future.setException(e);
                }
            }

            @Override
            public void onFailure(Throwable error) {
                future.setException(error);
            }
        }).start();
        return future;
    }

    /** Takes the pack file as the server pack. */
    public ListenableFuture<Object> loadServerPack(File file) {
        ListenableFutureTask<Object> task = ListenableFutureTask.create(() -> {
            this.selectServerPack(file);
            return null;
        });
        task.run();
        return task;
    }

    private void selectServerPack(File file) {
        this.serverPack = new ZipResourceReader(file);
        GameAccessor2.addScheduledTask(this.client, () -> ((GameClient) this.client).refreshResources());
    }
}
