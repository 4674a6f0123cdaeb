package net;

public class OffsetVectors {
    /** The vertex at the same place with the texture offsets x, y. */
    public static OffsetVector withOffset(OffsetVector vertex, float x, float y) { return vertex.offset(x, y); }
}
