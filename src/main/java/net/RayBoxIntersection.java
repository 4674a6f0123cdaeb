/*
 * Intersects a ray with an axis-aligned box spanned by extent.first and extent.second, using the
 * slab method. The ray starts at world.origin and points along world.size. Each axis's direction
 * sign picks its near and far planes. The entry and exit parameters are then narrowed axis by
 * axis, and the entry point origin + size * t is returned, or null on a miss.
 */
package net;

public class RayBoxIntersection {
	public static Entity5 clipRayToBox(World3 world, AggPair extent, double maxDistance) {
		int[] cache = Entity5.createCache();
		// Reciprocals turn each plane test into a multiply; under IEEE division a zero size
		// component gives an infinite reciprocal rather than an exception.
		Entity5 direction = new Entity5(1.0D / world.size.x, 1.0D / world.size.y, 1.0D / world.size.z);
		// Sign of each direction component; on the normal path it becomes a "points negative" flag
		int cyclic3x = direction.x < 0.0D ? -1 : direction.x == 0.0D ? 0 : 1;
		if(cache == null) {
			cyclic3x = cyclic3x < 0 ? 1 : 0;
		}
		int cyclic3y = direction.y < 0.0D ? -1 : direction.y == 0.0D ? 0 : 1;
		if(cache == null) {
			cyclic3y = cyclic3y < 0 ? 1 : 0;
		}
		int cyclic3z = direction.z < 0.0D ? -1 : direction.z == 0.0D ? 0 : 1;
		if(cache == null) {
			cyclic3z = cyclic3z < 0 ? 1 : 0;
		}
		// Slab test: entry and exit parameters along X and Y
		double cyclicCost = ((cyclic3x != 0 ? extent.second : extent.first).x - world.origin.x) * direction.x;
		double farCost = ((cyclic3x != 0 ? extent.first : extent.second).x - world.origin.x) * direction.x;
		double nearY = ((cyclic3y != 0 ? extent.second : extent.first).y - world.origin.y) * direction.y;
		double farY = ((cyclic3y != 0 ? extent.first : extent.second).y - world.origin.y) * direction.y;
		// Returns null when the X and Y intervals don't overlap; otherwise it keeps the later
		// entry and the earlier exit as the running range.
		int compareY = cyclicCost > farY ? 1 : cyclicCost == farY ? 0 : -1;
		if(cache == null) {
			if(compareY > 0) {
				return null;
			}
			compareY = nearY > farCost ? 1 : nearY == farCost ? 0 : -1;
		}
		if(cache == null) {
			if(compareY > 0) {
				return null;
			}
			compareY = nearY > cyclicCost ? 1 : nearY == cyclicCost ? 0 : -1;
		}
		if(cache == null) {
			if(compareY > 0) {
				cyclicCost = nearY;
			}
			compareY = farY < farCost ? -1 : farY == farCost ? 0 : 1;
		}
		if(cache == null) {
			if(compareY < 0) {
				farCost = farY;
			}
			// compareY is reused to hold the Z direction flag that picks the near Z plane below.
			compareY = cyclic3z;
		}
		// Narrow the range further with the Z slab
		double nearZ = ((compareY != 0 ? extent.second : extent.first).z - world.origin.z) * direction.z;
		double farZ = ((cyclic3z != 0 ? extent.first : extent.second).z - world.origin.z) * direction.z;
		int compareZ = cyclicCost > farZ ? 1 : cyclicCost == farZ ? 0 : -1;
		if(cache == null) {
			if(compareZ > 0) {
				return null;
			}
			compareZ = nearZ > farCost ? 1 : nearZ == farCost ? 0 : -1;
		}
		if(cache == null) {
			if(compareZ > 0) {
				return null;
			}
			compareZ = nearZ > cyclicCost ? 1 : nearZ == cyclicCost ? 0 : -1;
		}
		if(cache == null) {
			if(compareZ > 0) {
				cyclicCost = nearZ;
			}
			compareZ = farZ < farCost ? -1 : farZ == farCost ? 0 : 1;
		}
		if(cache == null) {
			if(compareZ < 0) {
				farCost = farZ;
			}
			// t counts multiples of world.size, so maxDistance limits the parameter, not an
			// absolute length.
			compareZ = cyclicCost < maxDistance ? -1 : cyclicCost == maxDistance ? 0 : 1;
		}
		Entity5 inputVector5;
		clip: {
			if(cache == null) {
				if(compareZ > 0) {
					inputVector5 = null;
					break clip;
				}
				// An exit parameter that is zero or negative means the box lies behind the origin,
				// so null is returned.
				compareZ = farCost > 0.0D ? 1 : farCost == 0.0D ? 0 : -1;
			}
			if(compareZ > 0) {
				// Continuing the example, t = 2 gives x = 0 + 2*2 = 4, the entry face.
				inputVector5 = VectorMath3.add(VectorMath3.copy(world.origin), VectorMath3.scale(VectorMath3.copy(world.size), cyclicCost));
			} else {
				inputVector5 = null;
			}
		}
		if(cache != null) {
			LoggingHelper.log("rxkm3b");
		}
		return inputVector5;
	}
}
