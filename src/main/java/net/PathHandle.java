package net;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * A file opened by its path: its length on disk, a capacity the holder sets, and whether it is
 * still open.
 */
public class PathHandle {
    private final Path path;
    private int capacity;
    private boolean open;

    private PathHandle(Path path) {
        this.path = path;
        this.open = true;
    }

    public static PathHandle open(Path path) {
        return new PathHandle(path);
    }

    /**
     * The file's length in bytes, 0 when it does not exist or cannot be read.
     */
    public int getLength() {
        try {
            return Files.exists(this.path) ? (int) Math.min(Integer.MAX_VALUE, Files.size(this.path)) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    public int getCapacity() {
        return this.capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    /**
     * Back to how it was opened: open, with no capacity.
     */
    public void reset() {
        this.capacity = 0;
        this.open = true;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public boolean isEmpty() {
        return this.getLength() == 0;
    }

    public String getPath() {
        return this.path.toString();
    }
}
