package net;

/**
 * The block entity of the portal block (Carpet); it only marks the block for its renderer.
 */
public class TileEntityEndPortal extends BlockEntity {
}
