package net;

/**
 * Where a ray met a block: the point hit, the face it came through and the block's position
 * (null when the ray met a bare box).
 */
public class RayTraceResult {
	public final Vec3 hitVec;
	public final Direction sideHit;
	public final GridPosition blockPos;

	public RayTraceResult(Vec3 hitVec, Direction sideHit, GridPosition blockPos) {
		this.hitVec = hitVec;
		this.sideHit = sideHit;
		this.blockPos = blockPos;
	}

	public RayTraceResult(Vec3 hitVec, Direction sideHit) {
		this(hitVec, sideHit, null);
	}

	@Override
	public String toString() {
		return "RayTraceResult{pos=" + this.blockPos + ", side=" + this.sideHit + ", hit=" + this.hitVec + "}";
	}
}
