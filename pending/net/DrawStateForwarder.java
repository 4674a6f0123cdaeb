/*
 * Static pass-throughs that read a draw state from an NBT compound, or write one into it, through
 * DrawStateCodec.
 */
package net;

public class DrawStateForwarder {
    public static DrawStateHolder fetch(NbtCompound tag) {
        return DrawStateCodec.read(tag);
    }

    public static void store(DrawStateHolder state, NbtCompound tag, WorldInfo info) {
        DrawStateCodec.write(state, tag, info);
    }
}
