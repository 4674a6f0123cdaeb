package net;

import java.nio.file.Path;
import java.nio.file.Paths;

/** Static forwarder onto the file system's paths. */
public class ResolvePathHelper {
    public static Path resolve(String first, String[] more) { return Paths.get(first, more); }
}
