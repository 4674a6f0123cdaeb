package net;

import java.util.ArrayDeque;
import java.util.Deque;

import org.lwjgl.opengl.GL11;

/**
 * What a vertex builder keeps for the extended vertex format (ConfigFlags.isExtendedFormat): the
 * ids of the blocks being drawn, innermost last, and how many vertices went in since the last
 * begin. The builder reaches it through PacketSenders; without the extended format only attach
 * runs.
 */
public class QuadVertexState {
    private final Deque<Integer> blockIds = new ArrayDeque<>();
    private int vertexCount;

    /** Gives the builder its state. */
    public static void attach(VertexBuilder builder) {
        builder.sink = new QuadVertexState();
    }

    public static void initIfNeeded(VertexBuilder builder) {
        if (builder.sink == null) {
            attach(builder);
        }
    }

    /** A new batch starts: no vertices yet. */
    public static void initFormat(VertexBuilder builder) {
        initIfNeeded(builder);
        builder.sink.vertexCount = 0;
    }

    /** The block of state is drawn next: its id is pushed. */
    public static void computeAndPush(BlockState2 state, GridPosition pos, WorldView world, VertexBuilder builder) {
        initIfNeeded(builder);
        builder.sink.blockIds.push(Block.getId(state.getBlock()));
    }

    /** The block drawn last is done. */
    public static void popState(VertexBuilder builder) {
        if (builder.sink != null && !builder.sink.blockIds.isEmpty()) {
            builder.sink.blockIds.pop();
        }
    }

    /** Every block of the batch is done. */
    public static void writeAll(VertexBuilder builder) {
        if (builder.sink != null) {
            builder.sink.blockIds.clear();
        }
    }

    /** Raw vertex data went in: counts its vertices. */
    public static void fillLongs(VertexBuilder builder, int[] data) {
        initIfNeeded(builder);
        builder.sink.vertexCount += data.length / TagListHelper.getTotal(builder.getFormat());
    }

    /** After raw data: fillLongs counted its whole vertices already, so nothing is left to add. */
    public static void writeTailIfAligned(VertexBuilder builder) {
        initIfNeeded(builder);
    }

    /** One more vertex is done. */
    public static void writeTail(VertexBuilder builder) {
        initIfNeeded(builder);
        ++builder.sink.vertexCount;
    }

    public static void drawArrays(int mode, int first, int count, VertexBuilder builder) {
        GL11.glDrawArrays(mode, first, count);
    }
}
