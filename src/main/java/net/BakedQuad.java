package net;

/**
 * One quad of a baked model: its packed vertex data, the side it faces, the tint index the
 * renderer colours it by and whether it is shaded.
 */
public class BakedQuad {
    protected final int[] vertexData;
    protected final int tintIndex;
    protected final Direction face;
    protected final boolean shaded;

    public BakedQuad(int[] vertexData, int tintIndex, Direction face, boolean shaded) {
        this.vertexData = vertexData;
        this.tintIndex = tintIndex;
        this.face = face;
        this.shaded = shaded;
    }

    public int[] getVertexData() {
        return this.vertexData;
    }

    public int getTintIndex() {
        return this.tintIndex;
    }

    public Direction getFace() {
        return this.face;
    }

    public boolean isShaded() {
        return this.shaded;
    }
}
