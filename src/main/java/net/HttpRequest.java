/*
 * Holds one HTTP request's target host and port, proxy, method, path, protocol, headers and body,
 * plus a redirect counter. Five string constants are decoded once when the class loads. Only the
 * redirect count can change after construction. The getters return the stored references, so the
 * headers map and body array are shared with whoever passed them in.
 */
package net;

import java.net.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequest {
   private String host = null;
   private int port = 0;
   private Proxy proxy;
   private String method;
   private String path;
   private String protocol;
   private Map<String, String> headers;
   private byte[] body;
   private int redirectCount;
   public static final String LOOKUP_1;
   public static final String LOOKUP_2;
   public static final String LOOKUP_3;
   public static final String LOOKUP_4;
   public static final String LOOKUP_5;

   /**
    * Each default written first except redirectCount is then overwritten by its argument,
    * including a null headers map or body; redirectCount starts at 0.
    */
   public HttpRequest(String host, int port, Proxy proxy, String method, String path, String protocol, Map<String, String> headers, byte[] body) {
      this.proxy = Proxy.NO_PROXY;
      this.method = null;
      this.path = null;
      this.protocol = null;
      this.headers = new LinkedHashMap<>();
      this.body = null;
      this.redirectCount = 0;
      this.host = host;
      this.port = port;
      this.proxy = proxy;
      this.method = method;
      this.path = path;
      this.protocol = protocol;
      this.headers = headers;
      this.body = body;
   }

   public String getHost() {
      return this.host;
   }

   public int getPort() {
      return this.port;
   }

   public String getMethod() {
      return this.method;
   }

   public String getPath() {
      return this.path;
   }

   public String getProtocol() {
      return this.protocol;
   }

   public Map<String, String> getHeaders() {
      return this.headers;
   }

   public byte[] getBody() {
      return this.body;
   }

   public int getRedirectCount() {
      return this.redirectCount;
   }

   public void setRedirectCount(int redirectCount) {
      this.redirectCount = redirectCount;
   }

   public Proxy getProxy() {
      return this.proxy;
   }

   static {
      // Decodes the string constants from two packed, length-prefixed sources
      String[] decoded = new String[5];
      int count = 0;
      String packed = "";
      int packedLength = packed.length();
      int segmentLength = 8;
      // The first pass steps position to 0, so the first segment has no length prefix and takes
      // its fixed length 8.
      int position = -1;
      int key = 25;
      boolean lastPart = false;

      while(true) {
         ++position;
         char[] chars = packed.substring(position, position + segmentLength).toCharArray();
         int index = 0;

         do {
            int mask;
            // The mask cycles with period seven over the character index: with key 25, index 9
            // uses case 2, so that character is XORed with 25 ^ 44 = 53.
            switch(index % 7) {
            case 0:
               mask = 112;
               break;
            case 1:
               mask = 63;
               break;
            case 2:
               mask = 44;
               break;
            case 3:
               mask = 72;
               break;
            case 4:
               mask = 111;
               break;
            case 5:
               mask = 91;
               break;
            default:
               mask = 86;
               break;
            }

            chars[index] = (char)(chars[index] ^ (key ^ mask));
            ++index;
         } while(index < chars.length);

         decoded[count++] = (new String(chars)).intern();
         // The character just past a segment gives the next segment's length. When the first
         // source is used up, the second is loaded with first length 4 and key 80, and exhausting
         // that one ends the loop.
         if ((position += segmentLength) < packedLength) {
            segmentLength = packed.charAt(position);
         } else if (lastPart) {
            break;
         } else {
            packed = "";
            packedLength = packed.length();
            segmentLength = 4;
            position = -1;
            key = 80;
            lastPart = true;
         }
      }

      // Slots are assigned out of order; for example, LOOKUP_1 takes the second decoded string and
      // LOOKUP_4 the first.
      LOOKUP_1 = decoded[1];
      LOOKUP_4 = decoded[0];
      LOOKUP_2 = decoded[4];
      LOOKUP_3 = decoded[3];
      LOOKUP_5 = decoded[2];
   }
}
