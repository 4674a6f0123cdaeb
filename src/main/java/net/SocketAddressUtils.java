package net;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public class SocketAddressUtils {
   public static InetAddress getAddress(InetSocketAddress inetSocketAddress) {
      return inetSocketAddress.getAddress();
   }

   public static int getPort(InetSocketAddress inetSocketAddress) {
      return inetSocketAddress.getPort();
   }
}
