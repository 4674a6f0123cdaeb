/*
 * Holds a static int array that is set to one element at class load, and forwards a handler to
 * InventoryPackets packet registration.
 */
package net;

public class CacheHolder2 {
  private static int[] cache = null;

	  static {
	    if (getCache() == null) {
	      setCache(new int[1]);
	    }
	  }
  
	public static void bootstrap(PlayClientboundHandler arg) {	  
	  InventoryPackets.registerPackets(arg);	    
	}
	public static void setCache(int[] newCache) {	    
		int[] value = newCache;
		cache = value;
	}
	public static int[] getCache() {	    
		return CacheHolder2.cache;
	}
}
