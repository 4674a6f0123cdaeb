/*
 * Static forwarders that pass each call straight to the given SpawnListBiome and return its result
 * unchanged. They add no checks, so a null spawnListBiome throws NullPointerException.
 */
package net;

import java.util.List;
import java.util.Random;

public class StructureHelper {
	
	public static void place(SpawnListBiome spawnListBiome, TileAccessor tileAccessor, World world, int x, int z, ChunkPrimer chunkPrimer) {
		spawnListBiome.place(tileAccessor, world, x, z, chunkPrimer);
	}
	
	public static boolean generate(SpawnListBiome spawnListBiome, World world, Random random, ChunkPos chunkPos) {
		return spawnListBiome.generate(world, random, chunkPos);
	}

	public static boolean checkPosition(SpawnListBiome spawnListBiome, GridPosition pos) {
		return spawnListBiome.checkPosition(pos);
	}

	/**
	 * Returns the raw List from getSpawnList under a different name.
	 */
	public static List getChildren(SpawnListBiome spawnListBiome) {
		return spawnListBiome.getSpawnList();
	}
	
	public static boolean canPlace(SpawnListBiome spawnListBiome, World w, GridPosition blockpos) {
		return spawnListBiome.canPlace(w, blockpos);
	}
	

}
