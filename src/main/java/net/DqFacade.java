package net;

public class DqFacade {
    public static BlockShapes getState(Buffer2 blockRenderer) { return blockRenderer.getShapes(); }
}
