package net;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

/** Static forwarder onto the file system. */
public class FileOps {
    public static boolean exists(Path path, LinkOption[] options) { return Files.exists(path, options); }
}
