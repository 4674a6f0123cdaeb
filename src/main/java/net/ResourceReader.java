/*
 * Forwards to a ResourceResult to open its data or to load a named metadata section through its
 * source.
 */
package net;

import java.io.IOException;
import java.io.InputStream;

public class ResourceReader {
    public static InputStream getInputStream(ResourceResult resource) throws IOException {
        return resource.openStream();
    }

    public static Resource getMetadata(ResourceResult resource, String section) throws IOException {
        return resource.getMetadata(section);
    }
}
