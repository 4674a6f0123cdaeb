package net;

/**
 * The base of the trapdoors.
 */
public abstract class TrapDoorBlock3 extends Block {
	protected TrapDoorBlock3(BlockMaterial material) {
		super(material);
	}
}
