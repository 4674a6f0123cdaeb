package net;

/** Takes the vertices a builder holds and draws or keeps them. */
public abstract class VertexArrayRenderer {
    public abstract void drawMesh(VertexBuilder builder);
}
