/*
 * Runs a daemon thread that, until interrupted, takes the connection's next pending binding,
 * parses one HTTP response from the connection's input stream and dispatches it to that binding.
 * Responses are paired with bindings only by order, so each parse must consume exactly one
 * response's bytes. Any failure other than interruption ends the loop and rejects the current
 * binding.
 */
package net;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads a pipelined connection's answers in the order its requests went out and hands each to
 * the connection.
 */
class ConnectionReader extends Thread {
    private final Connection connection;

    ConnectionReader(Connection connection) {
        super("HTTP response reader");
        this.connection = connection;
        this.setDaemon(true);
    }

    @Override
    public void run() {
        // Declared outside the loop so the catch can reject it; it is null if the failure comes
        // before the first poll.
        RenderBinding binding = null;
        try {
            while (!Thread.interrupted()) {
                binding = ConnectionAccessor.poll(this.connection);
                InputStream in = ConnectionAccessor.getInputStream(this.connection);
                ConnectionAccessor.dispatch(this.connection, binding, read(in));
            }
        } catch (InterruptedException e) {
            // the connection was closed
        } catch (Exception e) {
            ConnectionAccessor.reject(this.connection, binding, e);
        }
    }

    /** The status line, the headers (names in any case) and the body, by length or in chunks. */
    static DataResponse read(InputStream in) throws IOException {
        String statusLine = readLine(in);
        // The limit of 3 keeps a reason phrase with spaces whole: "HTTP/1.1 404 Not Found" gives
        // three parts. A code that is not a number makes parseInt throw, and run turns that into a
        // rejection.
        String[] status = statusLine.split(" ", 3);
        if (status.length < 2) {
            throw new IOException("Invalid status line: " + statusLine);
        }
        int code = Integer.parseInt(status[1]);
        // Keys are case-insensitive, so "content-length" still matches the lookup below; a
        // repeated name keeps its last value.
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
            int colon = line.indexOf(':');
            // Lines with no colon, or with the colon first, are skipped.
            if (colon > 0) {
                headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        byte[] body;
        String length = headers.get("Content-Length");
        // Chunked encoding takes precedence over Content-Length. Each size line is hex, so
        // "1a;ext" reads 26 bytes; the CRLF after the data is then read off, and a size of 0 ends
        // the chunks.
        if ("chunked".equalsIgnoreCase(headers.get("Transfer-Encoding"))) {
            ByteArrayOutputStream chunks = new ByteArrayOutputStream();
            for (int size = chunkSize(readLine(in)); size > 0; size = chunkSize(readLine(in))) {
                chunks.write(readFully(in, size));
                readLine(in);
            }
            while (!readLine(in).isEmpty()) {
                // trailer headers are not kept
            }
            body = chunks.toByteArray();
        } else if (length != null) {
            body = readFully(in, Integer.parseInt(length));
        } else {
            // With neither header the body is empty, and no further bytes are read.
            body = new byte[0];
        }
        return new DataResponse(code, statusLine, headers, body);
    }

    private static int chunkSize(String line) {
        int end = line.indexOf(';');
        return Integer.parseInt((end < 0 ? line : line.substring(0, end)).trim(), 16);
    }

    private static byte[] readFully(InputStream in, int length) throws IOException {
        byte[] data = new byte[length];
        int read = 0;
        while (read < length) {
            // read may return fewer bytes than asked for, hence the loop; reaching the end of the
            // stream first gives an EOFException.
            int n = in.read(data, read, length - read);
            if (n < 0) {
                throw new EOFException();
            }
            read += n;
        }
        return data;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Stops at LF and drops every CR, so both CRLF and a bare LF end a line; ISO-8859-1 maps
        // each byte to one char.
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) {
                throw new EOFException();
            }
            if (b != '\r') {
                line.write(b);
            }
        }
        return new String(line.toByteArray(), StandardCharsets.ISO_8859_1);
    }
}
