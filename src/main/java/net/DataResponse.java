/*
 * Holds one response's status code, message, header map and raw body bytes, all set only by the
 * constructor.
 */
package net;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataResponse {

    private int responseCode = 0;
    private String message = null;
    private Map<String, String> headers = new LinkedHashMap<>();
    private byte[] body = null;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public DataResponse(int responseCode, String message, Map headers, byte[] body) {
        this.responseCode = responseCode;
        this.message = message;
        // Replaces the default LinkedHashMap with the caller's map as given, so a null argument
        // leaves headers null and header order is whatever that map provides.
        this.headers = headers;
        this.body = body;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    @SuppressWarnings("rawtypes")
    public Map getHeaders() {
        return headers;
    }

    public String getHeader(String name) {
        return (String) MapHelper.getValue(headers, name);
    }

    public byte[] getBody() {
        return body;
    }

}
