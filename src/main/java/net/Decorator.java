package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A structure begun in one chunk: its pieces and the box around them all. Its generator (Biome)
 * builds the part of it that reaches into each chunk as that chunk is filled.
 */
public class Decorator {
	protected final List<StructureComponent> components = new ArrayList<>();
	protected BoundingBox2 boundingBox;
	private final int chunkX;
	private final int chunkZ;

	public Decorator(int chunkX, int chunkZ) {
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	public BoundingBox2 getBoundingBox() {
		return this.boundingBox;
	}

	public List<StructureComponent> getComponents() {
		return this.components;
	}

	public int getChunkX() {
		return this.chunkX;
	}

	public int getChunkZ() {
		return this.chunkZ;
	}

	/** Builds the pieces that reach into box, within box. */
	public void generate(World world, Random random, BoundingBox2 box) {
		for (StructureComponent component : this.components) {
			if (component.getBoundingBox().intersectsWith(box)) {
				component.addComponentParts(world, random, box);
			}
		}
	}

	/** Sets the box to the one around every piece; a start without pieces has none. */
	protected void updateBoundingBox() {
		BoundingBox2 all = null;
		for (StructureComponent component : this.components) {
			BoundingBox2 box = component.getBoundingBox();
			all = all == null ? new BoundingBox2(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ)
					: new BoundingBox2(Math.min(all.minX, box.minX), Math.min(all.minY, box.minY), Math.min(all.minZ, box.minZ),
							Math.max(all.maxX, box.maxX), Math.max(all.maxY, box.maxY), Math.max(all.maxZ, box.maxZ));
		}
		this.boundingBox = all;
	}
}
