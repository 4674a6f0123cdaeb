package net;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.net.MalformedURLException;
import java.net.Proxy;
import java.nio.file.Path;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import com.google.common.util.concurrent.ListenableFuture;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A server pack is fetched on a DownloadThread; a download that fails reaches the repository's
 * future, on which the play handler's callback tells the server so.
 */
class ServerPackDownloadTest {
    @Test
    void packAtNoAddressFailsItsDownload(@TempDir Path dir) {
        GameClient client = new GameClient(dir.toFile(), 800, 600, Proxy.NO_PROXY, false, "test");
        ListenableFuture<Object> download = new ResourcePackRepository(client, dir.toFile()).downloadServerPack("no address", "hash");
        ExecutionException failure = assertThrows(ExecutionException.class, () -> download.get(10, TimeUnit.SECONDS));
        assertInstanceOf(MalformedURLException.class, failure.getCause());
    }
}
