/*
 * Keeps a static Logger2 array, which is set to four empty slots at class load, and forwards
 * register to InventoryActionHelper.sendCreativeAction.
 */
package net;

public class RendererRegistry {

	static {
		if (getCache() == null) RendererRegistry.setCache(new Logger2[0x4]);
	}

	public static void register(Dimension2 dimension) {
		InventoryActionHelper.sendCreativeAction(dimension);
	}

	public static void setCache(Logger2[] cache) {
		RendererRegistry.cache = cache;
	}

	public static Logger2[] getCache() {
		return cache;
	}

	private static Logger2[] cache;

}
