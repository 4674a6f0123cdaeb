package net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A resource pack kept in a file: a folder or a zip archive. A kind of pack opens a named entry
 * (openStream, or openInputStream under its other name), says whether one exists and lists the
 * namespaces it holds (listEntries, or keys); a namespace folder whose name is not all lower case
 * is left out with a warning. Each kind overrides one name of each pair; the other forwards to it.
 * As a resource source it holds nothing unless its kind names the entry a resource lies in (the
 * zip kind does).
 */
public abstract class ResourceBase implements ResourceSource {
    private static final Logger LOGGER = LogManager.getLogger();
    protected final File file;
    protected final File root;

    public ResourceBase(File file) {
        this.file = file;
        this.root = file;
    }

    protected InputStream openStream(String name) throws IOException {
        return this.openInputStream(name);
    }

    protected InputStream openInputStream(String name) throws IOException {
        return this.openStream(name);
    }

    protected abstract boolean exists(String name);

    public Set<String> listEntries() {
        return this.keys();
    }

    public Set<String> keys() {
        return this.listEntries();
    }

    /** The path of file below base, with '/' between the parts. */
    protected String relativePath(File base, File file) {
        return base.toURI().relativize(file.toURI()).getPath();
    }

    protected void warnNonLowercase(String name) {
        LOGGER.warn("Namespace not all lower case, left out: {} in {}", name, this.file);
    }

    protected void reportInvalidName(String name) {
        this.warnNonLowercase(name);
    }
}
