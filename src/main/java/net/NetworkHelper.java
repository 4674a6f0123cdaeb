/*
 * Static forwarders to HttpSupport for opening a request through a given Proxy, downloading a
 * URL's bytes, reading a response and releasing a RenderBinding. Any IOException passes to the
 * caller unchanged.
 */
package net;

import java.io.IOException;
import java.net.Proxy;

public class NetworkHelper {
	public static HttpRequest connect(String s, Proxy proxy) throws IOException {
		return HttpSupport.openRequest(s, proxy);
	}

	public static void disconnect(RenderBinding renderBinding) {
		HttpSupport.release(renderBinding);
	}

	public static byte[] download(String url, Proxy proxy) throws IOException {
		return HttpSupport.download(url, proxy);
	}

	public static DataResponse readResponse(HttpRequest httpRequest) throws IOException {
		return HttpSupport.readResponse(httpRequest);
	}
}
