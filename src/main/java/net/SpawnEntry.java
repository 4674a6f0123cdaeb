package net;

/**
 * A kind of creature a biome spawns: its class, how likely it is against the others, and how many
 * come at once.
 */
public class SpawnEntry {
	public final Class entityClass;
	public final int itemWeight;
	public final int minGroupCount;
	public final int maxGroupCount;

	public SpawnEntry(Class entityClass, int weight, int minGroupCount, int maxGroupCount) {
		this.entityClass = entityClass;
		this.itemWeight = weight;
		this.minGroupCount = minGroupCount;
		this.maxGroupCount = maxGroupCount;
	}

	@Override
	public String toString() {
		return this.entityClass.getSimpleName() + "*(" + this.minGroupCount + "-" + this.maxGroupCount + "):" + this.itemWeight;
	}
}
