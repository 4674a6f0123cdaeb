/*
 * Builds GET requests from URLs, sends requests through HttpURLConnection over the proxy they
 * carry, and reads the status, headers and body into a DataResponse. download chains openRequest
 * into the private readResponse with the URL's own scheme and rejects non-2xx codes, while the
 * public readResponse always uses "http". release runs the same read on a daemon thread and passes
 * either the response or the IOException to ResultForwarder, together with the callback and
 * request taken from the binding.
 */
package net;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpSupport {

    private static String[] names;

    static {
        if(getNames() != null) {
            setNames(new String[3]);
        }
    }

    public static CloseableHttpClient createClient() {
        return HttpClients.createDefault();
    }

    /**
     * A GET request for the address, to go through the proxy given.
     */
    public static HttpRequest openRequest(String url, Proxy proxy) throws IOException {
        URL address = new URL(url);
        int port = address.getPort() < 0 ? address.getDefaultPort() : address.getPort();
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Host", address.getHost());
        return new HttpRequest(address.getHost(), port, proxy, "GET", address.getFile().isEmpty() ? "/" : address.getFile(), "HTTP/1.1", headers, null);
    }

    /**
     * Hands a request on again: it is sent on a thread of its own and its listener is told how it
     * ended.
     */
    public static void release(RenderBinding binding) {
        // Only IOException becomes a reportError call; any other exception ends the thread without
        // a report to the callback.
        Thread thread = new Thread(() -> {
            try {
                ResultForwarder.reportResult(ApiFacade2.getCallback(binding), ApiFacade2.getRequest(binding), readResponse(ApiFacade2.getRequest(binding)));
            } catch (IOException e) {
                ResultForwarder.reportError(ApiFacade2.getCallback(binding), ApiFacade2.getRequest(binding), e);
            }
        }, "HTTP request");
        // As a daemon thread it does not keep the JVM running if the request is still pending at
        // shutdown.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The body of the answer to a GET of the address.
     */
    public static byte[] download(String url, Proxy proxy) throws IOException {
        // The URL's own protocol is passed on, so an https address is fetched over https rather
        // than the "http" the public readResponse uses.
        DataResponse response = readResponse(openRequest(url, proxy), new URL(url).getProtocol());
        // Integer division groups codes by hundreds: 204 / 100 = 2 passes, while 301 / 100 = 3 and
        // 404 / 100 = 4 throw.
        if (response.getResponseCode() / 100 != 2) {
            throw new IOException("HTTP response: " + response.getResponseCode() + " " + response.getMessage());
        }
        return response.getBody();
    }

    /**
     * Sends the request and reads the whole answer: status, headers and body.
     */
    public static DataResponse readResponse(HttpRequest request) throws IOException {
        return readResponse(request, "http");
    }

    private static DataResponse readResponse(HttpRequest request, String scheme) throws IOException {
        URL address = new URL(scheme, request.getHost(), request.getPort(), RequestUtil.getPath(request));
        HttpURLConnection connection = (HttpURLConnection) address.openConnection(request.getProxy());
        try {
            connection.setRequestMethod(request.getMethod());
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // setDoOutput has to be set before getOutputStream is called.
            if (request.getBody() != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.getBody());
                }
            }
            // getResponseCode sends the request if it has not yet been sent.
            int code = connection.getResponseCode();
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection files the status line under a null key, and that entry is
                // skipped; for every other header only its first value is kept.
                if (header.getKey() != null) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            // Codes of 400 and above are read from the error stream, which can be null, and the
            // null case gives an empty body.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            if (in != null) {
                in.close();
            }
            return new DataResponse(code, connection.getResponseMessage(), headers, body);
        } finally {
            // Runs on success and on every exception, including a failed write or read.
            connection.disconnect();
        }
    }

    public static void setNames(String[] names) {
        HttpSupport.names = names;
    }

    public static String[] getNames() {
        return names;
    }
}
