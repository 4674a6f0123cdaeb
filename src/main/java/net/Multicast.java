/*
 * Static wrappers over MulticastSocket that set the receive timeout, join or leave a group,
 * receive into a packet, and close, passing arguments and checked exceptions straight through.
 */
package net;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketException;

public class Multicast {
    /**
     * The timeout is in milliseconds. With 0, receive waits indefinitely; a positive value makes
     * receive throw SocketTimeoutException when it expires.
     */
    public static void setTimeout(MulticastSocket socket, int timeout) throws SocketException {
	socket.setSoTimeout(timeout);
    }

    public static void joinGroup(MulticastSocket socket, InetAddress addr) throws IOException {
	socket.joinGroup(addr);
    }

    public static void receive(MulticastSocket socket, DatagramPacket packet) throws IOException {
	socket.receive(packet);
    }

    public static void leaveGroup(MulticastSocket socket, InetAddress addr) throws IOException {
	socket.leaveGroup(addr);
    }

    public static void close(MulticastSocket socket) {
	socket.close();
    }
}
