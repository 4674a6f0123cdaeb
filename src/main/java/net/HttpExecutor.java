/*
 * Runs a request on the given Apache HttpClient and returns its response, which the caller must
 * close; an IOException from the client propagates unchanged.
 */
package net;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;

// Utility for HTTP requests
public class HttpExecutor {
    public static CloseableHttpResponse execute(CloseableHttpClient client, HttpUriRequest request)
            throws IOException {
        return client.execute(request);
    }
}
