package net;

/** Tells a request's listener how the request ended. */
public class ResultForwarder {
    public static void reportResult(ModelOwner listener, HttpRequest request, DataResponse response) { listener.finished(request, response); }
    public static void reportError(ModelOwner listener, HttpRequest request, Exception error) { listener.failed(request, error); }
}
