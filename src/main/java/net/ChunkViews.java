package net;

public class ChunkViews {
    public static BlockState getBlockState(ChunkCacheView view, GridPosition pos) { return view.getBlockState(pos); }
    public static TileEntity getTileEntity(ChunkCacheView view, GridPosition pos) { return view.getChunkData(pos); }
    public static boolean isEmpty(ChunkCacheView view) { return view.isEmpty(); }
}
