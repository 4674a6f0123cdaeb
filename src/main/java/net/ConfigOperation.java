package net;

import java.nio.file.Path;

/** A configuration loader: the options it parses and renders with and the file it works on, if any. */
public class ConfigOperation {
    private final ConfigOptionsBuilder options;
    private final Path path;

    public ConfigOperation(ConfigOptionsBuilder options, Path path) {
        this.options = options;
        this.path = path;
    }

    public Path getPath() {
        return this.path;
    }
}
