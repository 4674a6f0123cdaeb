package net;

/**
 * Path points: the distance between two, and the key a point is cached under, made from its
 * coordinates (y in the low eight bits, then eleven bits each of x and z, their signs on top).
 */
public class VectorHelpers {
	public static float dot(Chunk a, Chunk b) {
		float dx = b.x - a.x;
		float dy = b.y - a.y;
		float dz = b.z - a.z;
		return (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	public static int pack(int x, int y, int z) {
		return y & 0xFF | (x & 0x7FF) << 8 | (z & 0x7FF) << 19 | (x < 0 ? 1 << 30 : 0) | (z < 0 ? 1 << 31 : 0);
	}
}
