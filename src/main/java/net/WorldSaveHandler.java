package net;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The folder the server keeps its worlds in, one sub-folder a world, named by its key.
 */
public class WorldSaveHandler implements ResourceStore {
    private final File savesDirectory;

    public WorldSaveHandler(File savesDirectory) {
        this.savesDirectory = savesDirectory;
    }

    @Override
    public String getName() {
        return this.savesDirectory.getName();
    }

    @Override
    public WorldFileStore openStream(String key, boolean write) {
        File worldDirectory = new File(this.savesDirectory, key);
        if (write) {
            worldDirectory.mkdirs();
        }
        return () -> worldDirectory;
    }

    /** The worlds are folders, not resource entries: there are none of those to list. */
    @Override
    public List<ResourceEntry> listEntries() {
        return new ArrayList<>();
    }

    @Override
    public void flush() {
    }

    /** No world info is written to a world's folder, so none is read back. */
    @Override
    public WorldBorder2 getEntry(String key) {
        return null;
    }

    @Override
    public boolean exists(String key) {
        return new File(this.savesDirectory, key).isDirectory();
    }

    @Override
    public boolean delete(String key) {
        try {
            FileUtils.deleteDirectory(new File(this.savesDirectory, key));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void rename(String oldKey, String newKey) {
        new File(this.savesDirectory, oldKey).renameTo(new File(this.savesDirectory, newKey));
    }

    @Override
    public boolean isReadOnly(String key) {
        return !this.savesDirectory.canWrite();
    }

    /** Whether the world needs converting first: there is no older format here to convert from. */
    @Override
    public boolean isLocked(String key) {
        return false;
    }

    @Override
    public boolean isHidden(String key) {
        return false;
    }

    /** Converting a world: nothing is ever in need of it (see isLocked). */
    @Override
    public boolean register(String ownerGuid, MessageSink callback) {
        return false;
    }
}
