package net;

import java.net.Proxy;

public class ProxyTypes {
   public static Proxy.Type getProxyType(Proxy proxy) {
      return proxy.type();
   }
}
