package net;

/** The client's block renderer: draws block states from their models (see BlockShapes). */
public class Buffer2 {
    private final BlockShapes shapes;

    public Buffer2(GameClient client) {
        this.shapes = new BlockShapes(client);
    }

    public BlockShapes getShapes() {
        return this.shapes;
    }
}
