package net;

import java.io.InputStream;

/** A resource opened from the client's resource source: where it was found and its data. */
public class LoadedResource {
    private final ResourceId location;
    private final InputStream stream;

    public LoadedResource(ResourceId location, InputStream stream) {
        this.location = location;
        this.stream = stream;
    }

    public InputStream getStream() {
        return this.stream;
    }
}
