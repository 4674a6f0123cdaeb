package net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.net.Socket;

public class ConnectionAccessor {
    public static RenderBinding getResponse(Connection connection) throws IOException, InterruptedException {
        return connection.getResponse();
    }

    public static OutputStream getOutputStream(Connection connection) throws IOException, InterruptedException {
        return connection.getOutputStream();
    }

    public static void register(Connection connection, RenderBinding binding) {
        connection.register(binding);
    }

    public static void fail(Connection connection, RenderBinding binding, Exception ex) {
        connection.fail(binding, ex);
    }

    public static String getName(Connection connection) {
        return connection.getName();
    }

    public static int getTimeout(Connection connection) {
        return connection.getTimeout();
    }

    public static Proxy getProxy(Connection connection) {
        return connection.getProxy();
    }

    public static void bindSocket(Connection connection, Socket socket) throws IOException {
        connection.bindSocket(socket);
    }

    public static boolean tryAdd(Connection connection, RenderBinding binding) {
        return connection.tryAdd(binding);
    }

    public static RenderBinding poll(Connection connection) throws InterruptedException {
        return connection.poll();
    }

    public static InputStream getInputStream(Connection connection) throws IOException, InterruptedException {
        return connection.getInputStream();
    }

    public static void dispatch(Connection connection, RenderBinding binding, DataResponse response) {
        connection.dispatch(binding, response);
    }

    public static void reject(Connection connection, RenderBinding binding, Exception ex) {
        connection.reject(binding, ex);
    }
}
