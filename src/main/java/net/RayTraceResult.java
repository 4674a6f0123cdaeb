package net;

/**
 * Where a ray met a block: the point hit, the face it came through and the block's position
 * (null when the ray met a bare box, such as an entity's). typeOfHit (also read as type) says
 * which of the two it met.
 */
public class RayTraceResult {
	public final HitType typeOfHit;
	public final HitType type;
	public final Vec3 hitVec;
	public final Direction sideHit;
	public final GridPosition blockPos;

	public RayTraceResult(Vec3 hitVec, Direction sideHit, GridPosition blockPos) {
		this.typeOfHit = this.type = blockPos != null ? HitType.BLOCK : HitType.ENTITY;
		this.hitVec = hitVec;
		this.sideHit = sideHit;
		this.blockPos = blockPos;
	}

	public RayTraceResult(Vec3 hitVec, Direction sideHit) {
		this(hitVec, sideHit, null);
	}

	public Vec3 getHitVector() {
		return this.hitVec;
	}

	public GridPosition getPosition() {
		return this.blockPos;
	}

	public Direction getSide() {
		return this.sideHit;
	}

	@Override
	public String toString() {
		return "RayTraceResult{pos=" + this.blockPos + ", side=" + this.sideHit + ", hit=" + this.hitVec + "}";
	}
}
