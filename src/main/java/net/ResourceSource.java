package net;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Where resources are read from: a source answers whether it holds a resource and opens it.
 * The source given here holds nothing; real sources override what they hold. The login reply
 * listener also goes by this name, so its three notices are here too, doing nothing unless
 * overridden.
 */
public interface ResourceSource {
    default boolean exists(ResourceId location) {
        return false;
    }

    default InputStream open(ResourceId location) throws IOException {
        throw new FileNotFoundException(location.toString());
    }

    default String getName() {
        return getClass().getSimpleName();
    }

    /** The named metadata section of the source, or null when it has none. */
    default Resource load(ResourceLocation location, String section) throws IOException {
        return null;
    }

    /** The source's own picture. */
    default BufferedImage readImage() throws IOException {
        throw new FileNotFoundException("pack image");
    }
}
