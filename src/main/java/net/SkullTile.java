package net;

/**
 * The block entity of SkullBlock, which the server may update from a compound
 * (ClientPlayHandler.handleUpdateTileEntity). What it keeps is not in the repo, and the block
 * makes none yet.
 */
public class SkullTile extends BlockEntity {
}
