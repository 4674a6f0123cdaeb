package net;

/** Told how an HTTP request ended. */
public interface ModelOwner {
    void finished(HttpRequest request, DataResponse response);

    void failed(HttpRequest request, Exception error);
}
