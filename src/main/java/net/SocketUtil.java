package net;

import java.io.IOException;
import java.net.Socket;

/** Socket settings for the pipelined HTTP connections. */
public class SocketUtil {
    /** Sends each write at once instead of waiting to fill a segment. */
    public static void configure(Socket socket, boolean noDelay) throws IOException {
        socket.setTcpNoDelay(noDelay);
    }

    public static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // the connection is being dropped anyway
        }
    }
}
