package net;

/**
 * Static forwarders onto an HTTP request: how often it was redirected, and the path it asks for
 * (the field between the proxy and the protocol version).
 */
public class RequestUtil {
    public static int getRedirectCount(HttpRequest request) { return request.getRedirectCount(); }
    public static void setRedirectCount(HttpRequest request, int count) { request.setRedirectCount(count); }
    public static String getPath(HttpRequest request) { return request.getPath(); }
}
