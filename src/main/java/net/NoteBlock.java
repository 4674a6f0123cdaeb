package net;

/**
 * A note block: a wooden block that plays when powered or struck.
 */
public class NoteBlock extends Block {
	public NoteBlock() {
		super(BlockMaterial.woodMaterial);
	}
}
