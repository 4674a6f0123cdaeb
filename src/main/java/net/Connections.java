/*
 * Static wrappers, one call each, around java.net.HttpURLConnection, so its setup, connect,
 * response and teardown steps can all be called through this class.
 */
package net;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class Connections {
    /**
     * Uses one value for both the connect and read timeouts; per HttpURLConnection, 0 means wait
     * forever and a negative value throws IllegalArgumentException.
     */
    public static void setTimeout(HttpURLConnection connection, int millis) {
        connection.setConnectTimeout(millis);
        connection.setReadTimeout(millis);
    }

    /**
     * The setters must run before connect; once the connection is made, setRequestProperty throws
     * IllegalStateException.
     */
    public static void setHeader(HttpURLConnection connection, String name, String value) {
        connection.setRequestProperty(name, value);
    }

    public static void setUseCaches(HttpURLConnection connection, boolean useCaches) {
        connection.setUseCaches(useCaches);
    }

    public static void setDoInput(HttpURLConnection connection, boolean doInput) {
        connection.setDoInput(doInput);
    }

    public static void setDoOutput(HttpURLConnection connection, boolean doOutput) {
        connection.setDoOutput(doOutput);
    }

    public static void connect(HttpURLConnection connection) throws IOException {
        connection.connect();
    }

    /**
     * Connects first if connect has not been called.
     */
    public static int getResponseCode(HttpURLConnection connection) throws IOException {
        return connection.getResponseCode();
    }

    public static InputStream getInputStream(HttpURLConnection connection) throws IOException {
        return connection.getInputStream();
    }

    public static void disconnect(HttpURLConnection connection) {
        connection.disconnect();
    }
}
