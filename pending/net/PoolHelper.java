/*
 * Forwards pool setup and random item picks to PoolRegistry.
 */
package net;

import java.util.List;
import java.util.Random;

public class PoolHelper {
	public static void init() {
		PoolRegistry.init();
	}

	public static List pickItems(Random random, int suggestedSize) {
		return PoolRegistry.pick(random, suggestedSize);
	}
}
