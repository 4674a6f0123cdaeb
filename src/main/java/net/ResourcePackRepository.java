package net;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.FileUtils;

/**
 * The resource packs a server hands the client: a pack is downloaded into the repository's folder
 * (named by the SHA-1 of its address) or taken from a file, and becomes the server pack; the
 * client then reloads its resources. The futures complete when the pack is in place.
 */
public class ResourcePackRepository {
    private final GuiGraphics client;
    private final File directory;
    private File serverPack;

    public ResourcePackRepository(GuiGraphics client, File directory) {
        this.client = client;
        this.directory = directory;
    }

    /** Downloads the pack at url on a thread of its own, then takes it as the server pack. */
    public ListenableFuture<Object> downloadServerPack(String url, String hash) {
        File file = new File(this.directory, DigestUtils.sha1Hex(url));
        ListenableFutureTask<Object> task = ListenableFutureTask.create(() -> {
            try (InputStream in = new URL(url).openConnection(GameAccessor2.getProxy(this.client)).getInputStream()) {
                FileUtils.copyInputStreamToFile(in, file);
            }
            this.selectServerPack(file);
            return null;
        });
        Thread thread = new Thread(task, "Resource pack download");
        thread.setDaemon(true);
        thread.start();
        return task;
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
        this.serverPack = file;
        GameAccessor2.addScheduledTask(this.client, () -> ((GameClient) this.client).refreshResources());
    }
}
