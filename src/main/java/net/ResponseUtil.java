/*
 * Forwards reads of responses: the entity of an HttpClient response, and a named header or the
 * status code of a DataResponse.
 */
package net;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.CloseableHttpResponse;

public class ResponseUtil {
    public static HttpEntity getEntity(CloseableHttpResponse response) {
        return response.getEntity();
    }

    public static String getHeader(DataResponse response, String name) {
        return response.getHeader(name);
    }

    public static int getStatusCode(DataResponse response) {
        return response.getResponseCode();
    }
}
