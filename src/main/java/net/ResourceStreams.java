/*
 * Forwards to ResourceResult.openStream, which opens the resource through its source.
 */
package net;

import java.io.IOException;
import java.io.InputStream;

public class ResourceStreams {
    public static InputStream getInputStream(ResourceResult resource) throws IOException {
        return resource.openStream();
    }
}
