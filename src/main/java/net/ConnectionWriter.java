package net;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Writes a pipelined connection's requests out one after another, without waiting for the
 * answers; the connection flushes the stream when nothing more is queued.
 */
class ConnectionWriter extends Thread {
    private final Connection connection;

    ConnectionWriter(Connection connection) {
        super("HTTP request writer");
        this.connection = connection;
        this.setDaemon(true);
    }

    @Override
    public void run() {
        RenderBinding binding = null;
        try {
            while (!Thread.interrupted()) {
                binding = ConnectionAccessor.getResponse(this.connection);
                OutputStream out = ConnectionAccessor.getOutputStream(this.connection);
                write(ApiFacade2.getRequest(binding), out);
                ConnectionAccessor.register(this.connection, binding);
            }
        } catch (InterruptedException e) {
            // the connection was closed
        } catch (Exception e) {
            ConnectionAccessor.fail(this.connection, binding, e);
        }
    }

    /** The request line (method, path, protocol version), the headers, a blank line, the body. */
    private static void write(HttpRequest request, OutputStream out) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append(request.getMethod()).append(' ').append(RequestUtil.getPath(request)).append(' ').append(request.getProtocol()).append("\r\n");
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (request.getBody() != null) {
            out.write(request.getBody());
        }
    }
}
