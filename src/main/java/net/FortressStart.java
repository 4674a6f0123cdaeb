package net;

import java.util.Random;

/**
 * The start of the structure SpawnListBiome makes. Its first piece (a concrete StructureStart2,
 * which chooses the pieces that follow) is not in this project, so the start holds no pieces yet
 * and builds nothing.
 */
public class FortressStart extends Decorator {
	public FortressStart(World world, Random random, int chunkX, int chunkZ) {
		super(chunkX, chunkZ);
		this.updateBoundingBox();
	}
}
