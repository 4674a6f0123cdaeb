package net;

/**
 * Where a ray met something: what it met (type), the point (hitVec) and, for a block, the face
 * it came in through (face) and the block's position.
 */
public class Collision {
	public final HitType type;
	public final Vec3 hitVec;
	public final Direction face;
	public final BlockPos blockPos;

	public Collision(HitType type, Vec3 hitVec, Direction face, BlockPos blockPos) {
		this.type = type;
		this.hitVec = hitVec;
		this.face = face;
		this.blockPos = blockPos;
	}
}
