/*
 * Deferred text form of a held Biome2: call runs Strings.valueOf on it each time it is invoked.
 */
package net;

import java.util.concurrent.Callable;

final class LootNameCallable implements Callable<String> {

	final Biome2 loot;
	
	LootNameCallable(Biome2 loot) {
		this.loot = loot;
	}
	
	@Override
	public String call() throws Exception {
		return Strings.valueOf(this.loot);
	}
}
