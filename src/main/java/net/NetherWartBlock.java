package net;

/**
 * Nether wart.
 */
public class NetherWartBlock extends BushBlock {
	public NetherWartBlock() {
	}

	/** It stands on soul sand, where the first commit's fortress (LargeRoomPiece2) plants it. */
	@Override
	protected boolean isValidGround(Block block) {
		return block == Blocks.soulSand;
	}
}
