/*
 * Static forwarders that apply one QuadVertexState operation to the given VertexBuilder. The
 * method names speak of packets, but every call is a vertex-state step, so the QuadVertexState
 * method named in each body is what the method actually does. None adds any logic of its own.
 */
package net;

public class PacketSenders {
	public static void sendPacket(VertexBuilder VertexBuilder) {
		QuadVertexState.writeAll(VertexBuilder);
	}

	/**
	 * Passes the block state, position and world so the vertex state is computed from the block at
	 * that position.
	 */
	public static void sendWithFlags(BlockState2 blockState, GridPosition pos, WorldView world, VertexBuilder VertexBuilder) {
		QuadVertexState.computeAndPush(blockState, pos, world, VertexBuilder);
	}

	public static void flushPacket(VertexBuilder VertexBuilder) {
		QuadVertexState.popState(VertexBuilder);
	}

	public static void closePacket(VertexBuilder VertexBuilder) {
		QuadVertexState.attach(VertexBuilder);
	}

	public static void resendPacket(VertexBuilder VertexBuilder) {
		QuadVertexState.initFormat(VertexBuilder);
	}

	/**
	 * The int array is handed to fillLongs without conversion here.
	 */
	public static void sendIds(VertexBuilder VertexBuilder, int[] ids) {
		QuadVertexState.fillLongs(VertexBuilder, ids);
	}

	/**
	 * The tail is written only when alignment allows it; dispatchPacket writes it without that
	 * condition.
	 */
	public static void retryPacket(VertexBuilder VertexBuilder) {
		QuadVertexState.writeTailIfAligned(VertexBuilder);
	}

	public static void dispatchPacket(VertexBuilder VertexBuilder) {
		QuadVertexState.writeTail(VertexBuilder);
	}

	public static void discardPacket(VertexBuilder VertexBuilder) {
		QuadVertexState.initIfNeeded(VertexBuilder);
	}

	/**
	 * Passes the three ints, then the builder, to drawArrays in that order.
	 */
	public static void sendRange(int x, int y, int z, VertexBuilder VertexBuilder) {
		QuadVertexState.drawArrays(x, y, z, VertexBuilder);
	}
}
