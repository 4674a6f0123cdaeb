/*
 * Static wrappers that hand a LootGenerator straight to its own methods: draw a stack with a
 * Random, scale it by a factor, or simplify it.
 */
package net;

import java.util.Random;

public class ModelUtils
{

	public static ItemStack generate(LootGenerator lootgenerator, Random random)
	{
		return lootgenerator.nextStack(random);
	}

	public static LootGenerator scale(LootGenerator lootgenerator, float f)
	{
		return lootgenerator.scaled(f);
	}

	public static LootGenerator simplify(LootGenerator lootgenerator)
	{
		return lootgenerator.simplified();
	}

}
