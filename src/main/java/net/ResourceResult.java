package net;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** A resource found in a source: it opens its data and reads the sections of its metadata. */
public class ResourceResult {
    private final ResourceSource source;
    private final ResourceId location;

    public ResourceResult(ResourceSource source, ResourceId location) {
        this.source = source;
        this.location = location;
    }

    /** The resource of location in source; a source without it throws FileNotFoundException. */
    public static ResourceResult of(ResourceSource source, ResourceId location) throws IOException {
        if (!source.exists(location)) {
            throw new FileNotFoundException(location.toString());
        }
        return new ResourceResult(source, location);
    }

    public InputStream openStream() throws IOException {
        return this.source.open(this.location);
    }

    /** The named metadata section, or null when the resource has none. */
    public Resource getMetadata(String section) throws IOException {
        return this.source.load(new ResourceLocation(this.location.toString()), section);
    }
}
