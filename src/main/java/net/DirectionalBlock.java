/*
 * Abstract base for blocks that face one horizontal direction, sharing a FACING property limited
 * to Direction2.HORIZONTAL whose name is built by decodeChars at class load.
 */
package net;

public abstract class DirectionalBlock extends Block {
	public static final PropertyDirection FACING = DirectionPropertyFactory.create(new String(decodeChars("")).intern(), Direction2.HORIZONTAL);

	protected DirectionalBlock(BlockMaterial material) {
		super(material);
	}

	protected DirectionalBlock(BlockMaterial material, Item item) {
		super(material, item);
	}

	// Decodes an obfuscated string constant.
	private static char[] decodeChars(String encoded) {
		char[] decoded = encoded.toCharArray();

		int key = 6;
		int i = 0;
		do {
			int mask = switch (i % 7) {
				case 0 -> 53;
				case 1 -> 16;
				case 2 -> 14;
				case 3 -> 73;
				case 4 -> 65;
				case 5 -> 13;
				default -> 121;
			};

			// XOR with the same value twice restores a char, so this loop reverses a matching
			// encoding.
			decoded[i] ^= (char) (key ^ mask);
			i++;
		} while (i < decoded.length);

		return decoded;
	}
}
