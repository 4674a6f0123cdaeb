/*
 * Small wrappers over ServerSocket for reading the bound port and closing the socket.
 */
package net;

import java.io.IOException;
import java.net.ServerSocket;

public class ServerSocketUtil {
	public static int getLocalPort(ServerSocket serverSocket) {
		// Returns -1 if the socket is not yet bound.
		return serverSocket.getLocalPort();
	}

	public static void closeSocket(ServerSocket serverSocket) throws IOException {
		// A thread blocked in accept on this socket gets a SocketException once it is closed.
		serverSocket.close();
	}
}
