package net;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/** Static forwarder onto an HTTP entity. */
public class HttpEntityUtil {
    public static InputStream getContentStream(HttpEntity entity) throws IOException { return entity.getContent(); }
}
