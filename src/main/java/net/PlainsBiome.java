/*
 * Biome with tree, flower and grass counts of -100, one reed and one clay, and a mycelium top
 * block. Its creature, monster and ambient spawn lists are cleared, and then one EntityBomb
 * monster entry is added.
 */
package net;

public class PlainsBiome extends Biome2 {
	public PlainsBiome(int biomeId) {
		super(biomeId);
		this.decorator.treeCount = -100;
		this.decorator.flowerCount = -100;
		this.decorator.grassCount = -100;
		this.decorator.reedCount = 1;
		this.decorator.clayCount = 1;
		this.topBlock = EntityLookup3.unwrap(Blocks.MYCELIUM);
		ListUtil2.clear(this.creatureSpawns);
		ListUtil2.clear(this.monsterSpawns);
		ListUtil2.clear(this.ambientSpawns);
		ListUtil2.add(this.monsterSpawns, new SpawnEntry(EntityBomb.class, 8, 4, 8));
	}
}
