package net;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/** Opens URLs onto one of the client's resources: the connection reads the resource at location. */
class ResourceUrlHandler extends URLStreamHandler {
    final ResourceId location;

    ResourceUrlHandler(ResourceId location) {
        this.location = location;
    }

    @Override
    protected URLConnection openConnection(URL url) {
        return new ResourceUrlConnection(this, url);
    }
}
