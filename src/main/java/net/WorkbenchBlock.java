package net;

/**
 * A crafting table.
 */
public class WorkbenchBlock extends Block {
	public WorkbenchBlock() {
		super(BlockMaterial.woodMaterial);
	}
}
