package net;

/**
 * Where a ray met something: what it met (type) and, for a block, the face it came in through
 * (face) and the block's position.
 */
public class Collision {
	public final HitType type;
	public final Direction face;
	public final BlockPos blockPos;

	public Collision(HitType type, Direction face, BlockPos blockPos) {
		this.type = type;
		this.face = face;
		this.blockPos = blockPos;
	}
}
