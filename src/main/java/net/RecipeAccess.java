/*
 * Forwards recipe and crafting calls to a RenderContext passed in by the caller, obtained through
 * getInstance. It also holds a static String array that setCache and getCache share.
 */
package net;

import java.util.List;

public class RecipeAccess {
	public static RenderContext getInstance() {
		return RenderContext.getInstance();
	}

	public static ItemStack createTarget(RenderContext engine, ChestInventory materialProvider, World world) {
		return engine.createTarget(materialProvider, world);
	}

	public static ShapedRecipe invokeResult(RenderContext engine, ItemStack craftingItem, Object[] inputs) {
		return engine.invokeResult(craftingItem, inputs);
	}

	public static void execute(RenderContext engine, ItemStack craftingItem, Object[] inventory) {
		engine.execute(craftingItem, inventory);
	}

	public static void register(RenderContext engine, Recipe recipe) {
		engine.register(recipe);
	}

	public static List getEntries(RenderContext engine) {
		return engine.getEntries();
	}

	public static ItemStack[] createTargets(RenderContext engine, ChestInventory materialProvider, World world) {
		return engine.createTargets(materialProvider, world);
	}

	public static void setCache(String[] cachedFileTokens) {
		// Stores the array reference itself, so later writes into the caller's array show through
		// getCache.
		RecipeAccess.cachedStrings = cachedFileTokens;
	}

	public static String[] getCache() {
		return cachedStrings;
	}

	private static String[] cachedStrings;

	static {
		// This runs once at class load, while the field is still null, so it installs a two-slot
		// array of nulls; getCache returns null only if setCache(null) is called later.
		if (getCache() == null) {
			setCache(new String[2]);

		}
	}
}
