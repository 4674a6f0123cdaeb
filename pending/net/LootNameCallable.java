package net;

import java.util.concurrent.Callable;

final class LootNameCallable implements Callable<String> {

	final Loot loot;
	
	LootNameCallable(Loot loot) {
		this.loot = loot;
	}
	
	@Override
	public String call() throws Exception {
		return Strings.valueOf(this.loot);
	}
}
