/*
 * Static bridge to a Connection's request pipeline and socket settings. RenderBinding requests can
 * be queued with tryAdd, taken back through poll or getResponse, marked active with register, and
 * finished either by dispatch with a DataResponse or by one of two error paths. The methods that
 * take a request or open a stream declare InterruptedException, so a caller may be blocked in
 * them.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;

public class ConnectionAccessor {
    /**
     * Takes from the connection's send-request side; poll below takes from the ready side instead.
     */
    public static RenderBinding getResponse(Connection connection) throws IOException, InterruptedException {
        return connection.takeSendRequest();
    }

    public static OutputStream getOutputStream(Connection connection) throws IOException, InterruptedException {
        return connection.getOutputStream();
    }

    public static void register(Connection connection, RenderBinding binding) {
        connection.markActivity(binding);
    }

    /**
     * fail reports through onError, while reject below reports through onError2.
     */
    public static void fail(Connection connection, RenderBinding binding, Exception ex) {
        connection.onError(binding, ex);
    }

    public static String getName(Connection connection) {
        return connection.getHost();
    }

    /**
     * The value returned is the connection's port.
     */
    public static int getTimeout(Connection connection) {
        return connection.getPort();
    }

    public static Proxy getProxy(Connection connection) {
        return connection.getProxy();
    }

    public static void bindSocket(Connection connection, Socket socket) throws IOException {
        connection.setSocket(socket);
    }

    public static boolean tryAdd(Connection connection, RenderBinding binding) {
        return connection.enqueue(binding);
    }

    public static RenderBinding poll(Connection connection) throws InterruptedException {
        return connection.takeReadyRequest();
    }

    public static InputStream getInputStream(Connection connection) throws IOException, InterruptedException {
        return connection.getInputStream();
    }

    public static void dispatch(Connection connection, RenderBinding binding, DataResponse response) {
        connection.handleResponse(binding, response);
    }

    public static void reject(Connection connection, RenderBinding binding, Exception ex) {
        connection.onError2(binding, ex);
    }
}
