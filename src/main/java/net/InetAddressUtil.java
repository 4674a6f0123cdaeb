package net;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressUtil {
   public static InetAddress resolve(String hostName) throws UnknownHostException {
      return InetAddress.getByName(hostName);
   }

   public static String toIpString(InetAddress address) {
      return address.getHostAddress();
   }

   public static byte[] toRawBytes(InetAddress address) {
      return address.getAddress();
   }
}
