/*
 * Sends one datagram on the given socket; any IOException from DatagramSocket.send reaches the
 * caller.
 */
package net;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class UdpSender {
   public static void sendPacket(DatagramSocket socket, DatagramPacket packet) throws IOException {
      socket.send(packet);
   }
}
