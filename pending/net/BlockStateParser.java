/*
 * Converts text to a BlockStateType through BlockStateType.valueOf, passing the line unchanged.
 */
package net;

public class BlockStateParser {

	public static BlockStateType parse(String line) {
		return BlockStateType.valueOf(line);
	}
}
